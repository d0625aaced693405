/*
 * Draws one player's battle board: a grid of cell sprites that mirrors the byte grid passed in, a
 * framed border, four hidden stat labels and a chain of tiles kept in tiles. The grid array is
 * kept by reference, so destroyCell and clearBoard write into the caller's array, and the cell
 * sprites only show those writes after refreshCells runs. Chain tiles are added with addChainAt,
 * moved with shiftChain, cycled with rotateChain and dropped with removeChain, and placeTile snaps
 * each one onto a cell's position. The side value feeds both new chain tiles and refreshCells.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import java.util.ArrayList;

import unnamed.FinishFlag;
import unnamed.GameContext;
import unnamed.GameEnvironment;
import unnamed.ImageSprite;
import unnamed.Label;
import unnamed.ResourceConfig;
import unnamed.Texture;

public class BattleBoard  extends FinishFlag{

	/**
	 * Stat values held here; each setter also writes the text of the matching label.
	 */
	private byte hp = 0;
	private byte mana = 0;
	private byte damage = 0;
	private byte armor = 0;
	/**
	 * One sprite per grid entry, indexed [row][column] like grid.
	 */
	ToggleSlot[][] cells;
	/**
	 * Chain tiles in order: index 0 sits at the chain's starting row and index i is placed i rows
	 * further on.
	 */
	public ArrayList tiles;
	/**
	 * Both slot arrays always hold three entries; their setters pad short input with 0 and drop
	 * extra values.
	 */
	public byte[] reserveSlots;
	public byte[] activeSlots;
	private Texture[] tileImages;
	public byte[][] grid;
	private ImageSprite leftFrame;
	private ImageSprite topFrame;
	private ImageSprite rightFrame;
	private ImageSprite leftFooter;
	private ImageSprite bottomFrame;
	private ImageSprite rightFooter;
	/**
	 * Width of the right frame piece, recorded after the frames are built.
	 */
	public float sideWidth;

	private Label hpBar;
	private Label manaBar;
	private Label armorBar;
	private Label damageBar;
	public int side = 0;

	public BattleBoard(boolean isLeft, float x, float y, byte[][] grid, 
			Texture[] tileImages, GameContext ctx,
			GameEnvironment fw) {
		super(x, y, 100, 100, fw);
		// Sizing uses grid[0].length for every row, so grid must be rectangular with at least one
		// row.
		cells = new ToggleSlot[grid.length][grid[0].length];
		tiles = new ArrayList();
		this.reserveSlots = new byte[3];
		this.activeSlots = new byte[3];
		this.tileImages = tileImages;
		// The texture at index 20 fixes each cell's size, and tileMargin stays 0, so cells touch.
		Texture emptySlot = tileImages[20];
		Texture cellFrame = tileImages[28];
		this.grid = grid;
		int tileMargin = 0;
		for(int i=0; i<grid.length; i++){
			// Worked example with 12 rows of 40-pixel cells: row 0 gets y = 480 - 0 - 20 = 460,
			// row 11 gets y = 480 - 440 - 20 = 20, and column j gets x = 40j + 20, so each
			// position is a cell centre.
			for(int j=0; j<grid[0].length; j++){
				// Row 0 sits at the bottom of the board
				BattleBoardTile c = new BattleBoardTile(this, 0, 
						0
						+ j * (emptySlot.getWidth()+tileMargin)+emptySlot.getWidth()/2f, 
						grid.length*(emptySlot.getHeight()+tileMargin)
						- i * (emptySlot.getHeight()+tileMargin)
						- emptySlot.getHeight()/2f
						-tileMargin
						,
						emptySlot, cellFrame, fw);
				attachChild(c);
				cells[i][j] = c;
			}
		}
		// Board size is set only after the cells exist, and the frames below read getWidth and
		// getHeight, so this step must come before them.
		setWidth(emptySlot.getWidth() * (grid[0].length));
		setHeight(emptySlot.getHeight() * (grid.length));
		leftFrame = new ImageSprite(0, 0, tileImages[29], fw);
		topFrame = new ImageSprite(getWidth()/2f, 0, tileImages[30], fw);
		rightFrame = new ImageSprite(0, 0, tileImages[31], fw);
		leftFooter = new ImageSprite(0, 0, tileImages[29], fw);
		bottomFrame = new ImageSprite(0, 0, tileImages[30], fw);
		rightFooter = new ImageSprite(0, 0, tileImages[31], fw);
		topFrame.setWidth( getWidth() );
		bottomFrame.setWidth( getWidth() );
		// The top frame is stretched to the board width and centred just above the top edge.
		topFrame.setPosition(getWidth()/2f, getHeight() + topFrame.getHeight()/2f);
		// isLeft mirrors the layout: for a left board leftFrame sits outside the x = 0 edge and
		// rightFrame outside the far edge, and the two swap sides otherwise.
		leftFrame.setPosition( 
				isLeft ? -leftFrame.getWidth()/2f	: getWidth() + leftFrame.getWidth()/2f,
						getHeight() + topFrame.getHeight()
						-leftFrame.getHeight()/2f);
		rightFrame.setPosition(
				isLeft ? 
						getWidth() + rightFrame.getWidth()/2f : -rightFrame.getWidth()/2f, 
						leftFrame.getY());
		bottomFrame.setPosition(getWidth()/2f, -bottomFrame.getHeight()/2f);
		// The footers reuse the side frames' x and sit below the bottom edge, offset by the bottom
		// frame's height.
		leftFooter.setPosition(
				leftFrame.getX(), 
				leftFooter.getHeight()/2f-bottomFrame.getHeight());
		rightFooter.setPosition(rightFrame.getX(), leftFooter.getY());
		// Side pieces are flipped horizontally when isLeft is false, to match the swapped
		// positions; the bottom pieces are also flipped vertically.
		leftFrame.setFlippedHorizontal(!isLeft);
		rightFrame.setFlippedHorizontal(!isLeft);
		bottomFrame.setFlippedVertical(true);
		leftFooter.setFlippedVertical(true);
		leftFooter.setFlippedHorizontal(!isLeft);
		rightFooter.setFlippedVertical(true);
		rightFooter.setFlippedHorizontal(!isLeft);
		attachChild(leftFrame);
		attachChild(topFrame);
		attachChild(rightFrame);
		attachChild(leftFooter);
		attachChild(bottomFrame);
		attachChild(rightFooter);
		sideWidth = (float) rightFrame.getWidth();

		// The labels start hidden; the setters update their text whether or not they are visible.
		hpBar = new Label(getWidth()/2, 100, ctx, "HPpppppp", fw);
		manaBar = new Label(getWidth()/2, 200, ctx, "Manaaaaa", fw);
		armorBar = new Label(getWidth()/2, 300, ctx, "Shieldaa", fw);
		damageBar = new Label(getWidth()/2, 400, ctx, "Damgeeeee", fw);
		attachChild(hpBar);
		attachChild(manaBar);
		attachChild(armorBar);
		attachChild(damageBar);
		hpBar.setVisible(false);
		manaBar.setVisible(false);
		armorBar.setVisible(false);
		damageBar.setVisible(false);
	}

	/**
	 * Moves a chain tile onto cell (r, c), storing r in lockedCount and c in lockedState; r and c
	 * must index into cells.
	 */
	private void placeTile( ToggleSlot tile, int r, int c )
	{
		tile.setPosition(
				cells[r][c].getX()
				,
				cells[r][c].getY()
				)
				;
		tile.lockedCount = r;
		tile.lockedState = c;
	}

	public void setMana(byte mana) {
		this.mana = mana;
		manaBar.setText("Mana: "+mana);
	}
	public void setCell(int row, int col, byte value) {
			cells[row][col].setTileIndex(value);
	}
	/**
	 * Adds one tile per entry up to the first 0, so {3, 5, 0, 7} yields two tiles at rows row and
	 * row+1 in column col. Each row+i must lie inside cells, because placeTile reads that cell.
	 */
	public void addChainAt(int row, int col, byte[] chain){
		for(int i=0;i<chain.length;i++){
			if(chain[i]==0){
				break;
			}
			ToggleSlot tile = new ToggleSlot(side, 
					0, 0,
					tileImages[20],
					tileImages[28],
					getEnvironment());
			tile.setTileIndex(chain[i]);
			placeTile(tile, row+i, col);
			tiles.add(tile);
			attachChild(tile);
		}
		
	}
	/**
	 * Copies at most three values and pads shorter input with 0, so {4} becomes {4, 0, 0}.
	 */
	public void setActiveSlots(byte[] c) {
		for(int i=0; i<this.activeSlots.length; i++){
			if( i<= c.length-1 ){
				this.activeSlots[i] = c[i];
			} else {
				this.activeSlots[i] = 0;
			}
		}
		
	}
	
	public void reset(ResourceConfig sched) {
		clearBoard(sched);
	}
	/**
	 * Zeroes the grid entry and plays a DelayedSprite over the cell; the cell sprite keeps its old
	 * image until refreshCells runs.
	 */
	public void destroyCell(ResourceConfig sched, int row, int col) {
		grid[row][col]=0;
		DelayedSprite ds = new DelayedSprite(sched, cells[row][col].getX(), cells[row][col].getY(), 
				this.tileImages[5], getEnvironment() );
		attachChild(ds);
	}
	/**
	 * Pushes side and the current grid values into every cell sprite.
	 */
	public void refreshCells() {
		for(int i=0; i<cells.length; i++){
			for(int j=0; j<cells[0].length; j++){
				cells[i][j].columnOffset=side;
				cells[i][j].setTileIndex(grid[i][j]);
			}
		}
	}
	
	/**
	 * Shifts each tile's index one place toward the end and wraps the last one to the front, so
	 * [A, B, C] becomes [C, A, B]; tile positions do not change.
	 */
	public void rotateChain()
	{
		if(tiles.size()<2){
			// Nothing to rotate
			return;
		}
		// The last index is saved first because the loop overwrites it.
		int state = ((ToggleSlot) tiles.get(tiles.size()-1)).getTileIndex();
			for(int i=tiles.size()-1;i>0;i--){
				((ToggleSlot) tiles.get(i)).setTileIndex(((ToggleSlot) tiles.get(i-1)).getTileIndex());
			}
			((ToggleSlot) tiles.get(0)).setTileIndex(state);
	}

	public byte getHp() {
		return hp;
	}

	public byte getMana() {
		return mana;
	}

	public byte getShield() {
		return armor;
	}

	public void setHp(byte hp) {
		this.hp = hp;
		hpBar.setText("HP: "+hp);
	}

	/**
	 * Uses the same copy-and-pad rule as setActiveSlots, applied to reserveSlots.
	 */
	public void setNextPieces(byte[] c) {
		for(int i=0; i<this.reserveSlots.length; i++){
			if( i<= c.length-1 ){
				this.reserveSlots[i] = c[i];
			} else {
				this.reserveSlots[i] = 0;
			}
		}
	}

	/**
	 * Walks from the end so that removing by index does not shift entries still to be visited;
	 * each tile is handed to scheduleRemoval with the given ResourceConfig.
	 */
	public void removeChain(ResourceConfig activity) {
		for (int i=tiles.size()-1; i>=0; i--){
			ToggleSlot t = (ToggleSlot) tiles.get(i);
			tiles.remove(i);
			t.scheduleRemoval(
					activity
					);
		}
		tiles.clear();
	}
	/**
	 * Re-places tile i at (row+i, col) and stops once a row would pass 11; row 10 with three tiles
	 * moves two of them and leaves the third where it was.
	 */
	public void shiftChain(int row, int col) {
			for(int i=0; i<tiles.size(); i++){
				ToggleSlot t = (ToggleSlot) tiles.get(i);
				if( row+i > 11 ){
					break;
				}
				placeTile(t, row+i, col);
			}
	}
	public void setShield(byte armor) {
		this.armor = armor;
		armorBar.setText("Giap: "+armor);
	}
	/**
	 * New chains start at row 0, column 2.
	 */
	public void addChainAtStart(byte[] val) {
		this.addChainAt(0, 2, val);
	}

	/**
	 * The grid is zeroed before refreshCells so every cell shows 0, and removeChain drops the
	 * chain tiles in between.
	 */
	public void clearBoard(ResourceConfig activity) {
		for(int i=0; i<grid.length; i++){
			for(int j=0; j<this.grid[i].length; j++){
				grid[i][j] = 0;
			}
		}
		removeChain(activity);
		refreshCells();
	}
	/**
	 * Only affects tiles and cells created or refreshed after this call.
	 */
	public void setSide(int side) {
		this.side = side;
	}

	/**
	 * The two secondary stats of packet 1523, damage and shield.
	 */
	public void setExtraStats(byte damage, byte shield) {
		setDamage(damage);
		setShield(shield);
	}

	public void setDamage(byte damage) {
		this.damage = damage;
		this.damageBar.setText("Damge: "+damage);
	}
}
