package richard.gamestudio.engine;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The amounts that the lobby's header, the room chooser and its table rows show. */
public class StudioUtilsTest {

    @Test
    public void amountsShowWithTheirUnitAndOneDecimal() {
        assertEquals("0", StudioUtils.formatMagnitude(0));
        assertEquals("999", StudioUtils.formatMagnitude(999));
        assertEquals("1K", StudioUtils.formatMagnitude(1000));
        assertEquals("1.5K", StudioUtils.formatMagnitude(1500));
        assertEquals("1.9K", StudioUtils.formatMagnitude(1999));
        assertEquals("50K", StudioUtils.formatMagnitude(50000));
        assertEquals("999.9K", StudioUtils.formatMagnitude(999999));
        assertEquals("2M", StudioUtils.formatMagnitude(2000000));
        assertEquals("3.2B", StudioUtils.formatMagnitude(3200000000L));
    }
}
