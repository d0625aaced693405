package unnamed;

/**
 * value runs 0 to 51; rank and suit split it in blocks of 13.
 */
public class Card
{
    public byte value;

    public Card(byte value)
    {
        this.value = value;
    }

    public byte rank()
    {
        // For example, value 27 gives rank 1.
        return (byte)(value % 13);
    }

    // Suit index 0-3, one per block of 13 card values
    public byte suit()
    {
        // For example, value 27 gives suit 2.
        return value >= 13 ? value >= 26 ? value >= 39 ? (byte) 3 : (byte) 2 : (byte) 1 : (byte) 0;
    }
}
