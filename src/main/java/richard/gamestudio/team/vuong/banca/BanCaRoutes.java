/*
 * Holds fixed movement paths for animals and turns a chosen path into a chain of timed
 * straight-line moves. initRoutes fills a shared static list with one table whose rows are flat
 * lists of x,y points; in each row the first and last points sit either at x of minus a third and
 * four thirds of the design width, or at y of -400 and 1200. A caller picks a table and a row
 * index and passes them to applyRoute, which asks createSegments for one move per point and
 * attaches them to the animal as one sequence. createSegments places the animal on the row's first
 * point at once, then sets each move's duration to its length divided by the given speed, so the
 * animal keeps one speed on every leg. initRoutes must run before the list is read, because the
 * list starts empty.
 */
package richard.gamestudio.team.vuong.banca;

import java.util.ArrayList;

import unnamed.EffectSequence;
import unnamed.LinearTween;
import unnamed.MathUtils;

/**
 * Static-only holder with no instance state: the route data lives in a class-level list that every
 * caller shares, and both methods that build movement take the table to use as an argument rather
 * than reading the list themselves.
 */
public class BanCaRoutes {

    /**
     * Shared list of route tables, empty until initRoutes runs. Each call to initRoutes appends
     * one more table and nothing in this class clears or replaces entries, so after a single call
     * the table is at index 0 and a second call adds an equal copy at index 1. Callers read a
     * table from here and pass it to applyRoute or createSegments.
     */
    public static ArrayList<float[][]> routes = new ArrayList();

    /**
     * Builds one table and appends it to routes. Every coordinate that uses
     * BanCaActivity.designWidth is computed once, during this call, and stored as a plain number
     * in the array, so this has to run after that width holds the value the paths should use;
     * changing the width later does not move points already stored.
     */
    public static void initRoutes() {

        // Each row is one path stored flat as x0, y0, x1, y1 and so on, ten points per row, and a
        // row index is what callers pass as RandPath. The 52 rows come in groups: seven
        // left-to-right lines at y 100 to 700, the same seven right-to-left, seven top-to-bottom
        // columns at eighths of the width from -400 to 1200, the same columns bottom-to-top, then
        // twelve sloped paths that cross from one side to the other, and twelve that run from y
        // -400 to 1200 or back while shifting sideways. With a design width of 1200, the first row
        // is (-400,100), (150,100), (300,100) through (1200,100), then (1600,100).
        routes.add(new float[][]

                {
                        {-BanCaActivity.designWidth / 3, 100, (BanCaActivity.designWidth / 8) * 1, 100, (BanCaActivity.designWidth / 8) * 2, 100, (BanCaActivity.designWidth / 8) * 3, 100, (BanCaActivity.designWidth / 8) * 4, 100, (BanCaActivity.designWidth / 8) * 5, 100, (BanCaActivity.designWidth / 8) * 6, 100, (BanCaActivity.designWidth / 8) * 7, 100, (BanCaActivity.designWidth / 8) * 8, 100, (BanCaActivity.designWidth / 3) * 4, 100},
                        {-BanCaActivity.designWidth / 3, 200, (BanCaActivity.designWidth / 8) * 1, 200, (BanCaActivity.designWidth / 8) * 2, 200, (BanCaActivity.designWidth / 8) * 3, 200, (BanCaActivity.designWidth / 8) * 4, 200, (BanCaActivity.designWidth / 8) * 5, 200, (BanCaActivity.designWidth / 8) * 6, 200, (BanCaActivity.designWidth / 8) * 7, 200, (BanCaActivity.designWidth / 8) * 8, 200, (BanCaActivity.designWidth / 3) * 4, 200},
                        {-BanCaActivity.designWidth / 3, 300, (BanCaActivity.designWidth / 8) * 1, 300, (BanCaActivity.designWidth / 8) * 2, 300, (BanCaActivity.designWidth / 8) * 3, 300, (BanCaActivity.designWidth / 8) * 4, 300, (BanCaActivity.designWidth / 8) * 5, 300, (BanCaActivity.designWidth / 8) * 6, 300, (BanCaActivity.designWidth / 8) * 7, 300, (BanCaActivity.designWidth / 8) * 8, 300, (BanCaActivity.designWidth / 3) * 4, 300},
                        {-BanCaActivity.designWidth / 3, 400, (BanCaActivity.designWidth / 8) * 1, 400, (BanCaActivity.designWidth / 8) * 2, 400, (BanCaActivity.designWidth / 8) * 3, 400, (BanCaActivity.designWidth / 8) * 4, 400, (BanCaActivity.designWidth / 8) * 5, 400, (BanCaActivity.designWidth / 8) * 6, 400, (BanCaActivity.designWidth / 8) * 7, 400, (BanCaActivity.designWidth / 8) * 8, 400, (BanCaActivity.designWidth / 3) * 4, 400},
                        {-BanCaActivity.designWidth / 3, 500, (BanCaActivity.designWidth / 8) * 1, 500, (BanCaActivity.designWidth / 8) * 2, 500, (BanCaActivity.designWidth / 8) * 3, 500, (BanCaActivity.designWidth / 8) * 4, 500, (BanCaActivity.designWidth / 8) * 5, 500, (BanCaActivity.designWidth / 8) * 6, 500, (BanCaActivity.designWidth / 8) * 7, 500, (BanCaActivity.designWidth / 8) * 8, 500, (BanCaActivity.designWidth / 3) * 4, 500},
                        {-BanCaActivity.designWidth / 3, 600, (BanCaActivity.designWidth / 8) * 1, 600, (BanCaActivity.designWidth / 8) * 2, 600, (BanCaActivity.designWidth / 8) * 3, 600, (BanCaActivity.designWidth / 8) * 4, 600, (BanCaActivity.designWidth / 8) * 5, 600, (BanCaActivity.designWidth / 8) * 6, 600, (BanCaActivity.designWidth / 8) * 7, 600, (BanCaActivity.designWidth / 8) * 8, 600, (BanCaActivity.designWidth / 3) * 4, 600},
                        {-BanCaActivity.designWidth / 3, 700, (BanCaActivity.designWidth / 8) * 1, 700, (BanCaActivity.designWidth / 8) * 2, 700, (BanCaActivity.designWidth / 8) * 3, 700, (BanCaActivity.designWidth / 8) * 4, 700, (BanCaActivity.designWidth / 8) * 5, 700, (BanCaActivity.designWidth / 8) * 6, 700, (BanCaActivity.designWidth / 8) * 7, 700, (BanCaActivity.designWidth / 8) * 8, 700, (BanCaActivity.designWidth / 3) * 4, 700},
                        {(BanCaActivity.designWidth / 3) * 4, 100, (BanCaActivity.designWidth / 8) * 7, 100, (BanCaActivity.designWidth / 8) * 6, 100, (BanCaActivity.designWidth / 8) * 5, 100, (BanCaActivity.designWidth / 8) * 4, 100, (BanCaActivity.designWidth / 8) * 3, 100, (BanCaActivity.designWidth / 8) * 2, 100, (BanCaActivity.designWidth / 8) * 1, 100, (BanCaActivity.designWidth / 8) * 0, 100, -BanCaActivity.designWidth / 3, 100},
                        {(BanCaActivity.designWidth / 3) * 4, 200, (BanCaActivity.designWidth / 8) * 7, 200, (BanCaActivity.designWidth / 8) * 6, 200, (BanCaActivity.designWidth / 8) * 5, 200, (BanCaActivity.designWidth / 8) * 4, 200, (BanCaActivity.designWidth / 8) * 3, 200, (BanCaActivity.designWidth / 8) * 2, 200, (BanCaActivity.designWidth / 8) * 1, 200, (BanCaActivity.designWidth / 8) * 0, 200, -BanCaActivity.designWidth / 3, 200},
                        {(BanCaActivity.designWidth / 3) * 4, 300, (BanCaActivity.designWidth / 8) * 7, 300, (BanCaActivity.designWidth / 8) * 6, 300, (BanCaActivity.designWidth / 8) * 5, 300, (BanCaActivity.designWidth / 8) * 4, 300, (BanCaActivity.designWidth / 8) * 3, 300, (BanCaActivity.designWidth / 8) * 2, 300, (BanCaActivity.designWidth / 8) * 1, 300, (BanCaActivity.designWidth / 8) * 0, 300, -BanCaActivity.designWidth / 3, 300},
                        {(BanCaActivity.designWidth / 3) * 4, 400, (BanCaActivity.designWidth / 8) * 7, 400, (BanCaActivity.designWidth / 8) * 6, 400, (BanCaActivity.designWidth / 8) * 5, 400, (BanCaActivity.designWidth / 8) * 4, 400, (BanCaActivity.designWidth / 8) * 3, 400, (BanCaActivity.designWidth / 8) * 2, 400, (BanCaActivity.designWidth / 8) * 1, 400, (BanCaActivity.designWidth / 8) * 0, 400, -BanCaActivity.designWidth / 3, 400},
                        {(BanCaActivity.designWidth / 3) * 4, 500, (BanCaActivity.designWidth / 8) * 7, 500, (BanCaActivity.designWidth / 8) * 6, 500, (BanCaActivity.designWidth / 8) * 5, 500, (BanCaActivity.designWidth / 8) * 4, 500, (BanCaActivity.designWidth / 8) * 3, 500, (BanCaActivity.designWidth / 8) * 2, 500, (BanCaActivity.designWidth / 8) * 1, 500, (BanCaActivity.designWidth / 8) * 0, 500, -BanCaActivity.designWidth / 3, 500},
                        {(BanCaActivity.designWidth / 3) * 4, 600, (BanCaActivity.designWidth / 8) * 7, 600, (BanCaActivity.designWidth / 8) * 6, 600, (BanCaActivity.designWidth / 8) * 5, 600, (BanCaActivity.designWidth / 8) * 4, 600, (BanCaActivity.designWidth / 8) * 3, 600, (BanCaActivity.designWidth / 8) * 2, 600, (BanCaActivity.designWidth / 8) * 1, 600, (BanCaActivity.designWidth / 8) * 0, 600, -BanCaActivity.designWidth / 3, 600},
                        {(BanCaActivity.designWidth / 3) * 4, 700, (BanCaActivity.designWidth / 8) * 7, 700, (BanCaActivity.designWidth / 8) * 6, 700, (BanCaActivity.designWidth / 8) * 5, 700, (BanCaActivity.designWidth / 8) * 4, 700, (BanCaActivity.designWidth / 8) * 3, 700, (BanCaActivity.designWidth / 8) * 2, 700, (BanCaActivity.designWidth / 8) * 1, 700, (BanCaActivity.designWidth / 8) * 0, 700, -BanCaActivity.designWidth / 3, 700},
                        {(BanCaActivity.designWidth / 8) * 1, -400, (BanCaActivity.designWidth / 8) * 1, 100, (BanCaActivity.designWidth / 8) * 1, 200, (BanCaActivity.designWidth / 8) * 1, 300, (BanCaActivity.designWidth / 8) * 1, 400, (BanCaActivity.designWidth / 8) * 1, 500, (BanCaActivity.designWidth / 8) * 1, 600, (BanCaActivity.designWidth / 8) * 1, 700, (BanCaActivity.designWidth / 8) * 1, 800, (BanCaActivity.designWidth / 8) * 1, 1200},
                        {(BanCaActivity.designWidth / 8) * 2, -400, (BanCaActivity.designWidth / 8) * 2, 100, (BanCaActivity.designWidth / 8) * 2, 200, (BanCaActivity.designWidth / 8) * 2, 300, (BanCaActivity.designWidth / 8) * 2, 400, (BanCaActivity.designWidth / 8) * 2, 500, (BanCaActivity.designWidth / 8) * 2, 600, (BanCaActivity.designWidth / 8) * 2, 700, (BanCaActivity.designWidth / 8) * 2, 800, (BanCaActivity.designWidth / 8) * 2, 1200},
                        {(BanCaActivity.designWidth / 8) * 3, -400, (BanCaActivity.designWidth / 8) * 3, 100, (BanCaActivity.designWidth / 8) * 3, 200, (BanCaActivity.designWidth / 8) * 3, 300, (BanCaActivity.designWidth / 8) * 3, 400, (BanCaActivity.designWidth / 8) * 3, 500, (BanCaActivity.designWidth / 8) * 3, 600, (BanCaActivity.designWidth / 8) * 3, 700, (BanCaActivity.designWidth / 8) * 3, 800, (BanCaActivity.designWidth / 8) * 3, 1200},
                        {(BanCaActivity.designWidth / 8) * 4, -400, (BanCaActivity.designWidth / 8) * 4, 100, (BanCaActivity.designWidth / 8) * 4, 200, (BanCaActivity.designWidth / 8) * 4, 300, (BanCaActivity.designWidth / 8) * 4, 400, (BanCaActivity.designWidth / 8) * 4, 500, (BanCaActivity.designWidth / 8) * 4, 600, (BanCaActivity.designWidth / 8) * 4, 700, (BanCaActivity.designWidth / 8) * 4, 800, (BanCaActivity.designWidth / 8) * 4, 1200},
                        {(BanCaActivity.designWidth / 8) * 5, -400, (BanCaActivity.designWidth / 8) * 5, 100, (BanCaActivity.designWidth / 8) * 5, 200, (BanCaActivity.designWidth / 8) * 5, 300, (BanCaActivity.designWidth / 8) * 5, 400, (BanCaActivity.designWidth / 8) * 5, 500, (BanCaActivity.designWidth / 8) * 5, 600, (BanCaActivity.designWidth / 8) * 5, 700, (BanCaActivity.designWidth / 8) * 5, 800, (BanCaActivity.designWidth / 8) * 5, 1200},
                        {(BanCaActivity.designWidth / 8) * 6, -400, (BanCaActivity.designWidth / 8) * 6, 100, (BanCaActivity.designWidth / 8) * 6, 200, (BanCaActivity.designWidth / 8) * 6, 300, (BanCaActivity.designWidth / 8) * 6, 400, (BanCaActivity.designWidth / 8) * 6, 500, (BanCaActivity.designWidth / 8) * 6, 600, (BanCaActivity.designWidth / 8) * 6, 700, (BanCaActivity.designWidth / 8) * 6, 800, (BanCaActivity.designWidth / 8) * 6, 1200},
                        {(BanCaActivity.designWidth / 8) * 7, -400, (BanCaActivity.designWidth / 8) * 7, 100, (BanCaActivity.designWidth / 8) * 7, 200, (BanCaActivity.designWidth / 8) * 7, 300, (BanCaActivity.designWidth / 8) * 7, 400, (BanCaActivity.designWidth / 8) * 7, 500, (BanCaActivity.designWidth / 8) * 7, 600, (BanCaActivity.designWidth / 8) * 7, 700, (BanCaActivity.designWidth / 8) * 7, 800, (BanCaActivity.designWidth / 8) * 7, 1200},
                        {(BanCaActivity.designWidth / 8) * 1, 1200, (BanCaActivity.designWidth / 8) * 1, 700, (BanCaActivity.designWidth / 8) * 1, 600, (BanCaActivity.designWidth / 8) * 1, 500, (BanCaActivity.designWidth / 8) * 1, 400, (BanCaActivity.designWidth / 8) * 1, 300, (BanCaActivity.designWidth / 8) * 1, 200, (BanCaActivity.designWidth / 8) * 1, 100, (BanCaActivity.designWidth / 8) * 1, 0, (BanCaActivity.designWidth / 8) * 1, -400},
                        {(BanCaActivity.designWidth / 8) * 2, 1200, (BanCaActivity.designWidth / 8) * 2, 700, (BanCaActivity.designWidth / 8) * 2, 600, (BanCaActivity.designWidth / 8) * 2, 500, (BanCaActivity.designWidth / 8) * 2, 400, (BanCaActivity.designWidth / 8) * 2, 300, (BanCaActivity.designWidth / 8) * 2, 200, (BanCaActivity.designWidth / 8) * 2, 100, (BanCaActivity.designWidth / 8) * 2, 0, (BanCaActivity.designWidth / 8) * 2, -400},
                        {(BanCaActivity.designWidth / 8) * 3, 1200, (BanCaActivity.designWidth / 8) * 3, 700, (BanCaActivity.designWidth / 8) * 3, 600, (BanCaActivity.designWidth / 8) * 3, 500, (BanCaActivity.designWidth / 8) * 3, 400, (BanCaActivity.designWidth / 8) * 3, 300, (BanCaActivity.designWidth / 8) * 3, 200, (BanCaActivity.designWidth / 8) * 3, 100, (BanCaActivity.designWidth / 8) * 3, 0, (BanCaActivity.designWidth / 8) * 3, -400},
                        {(BanCaActivity.designWidth / 8) * 4, 1200, (BanCaActivity.designWidth / 8) * 4, 700, (BanCaActivity.designWidth / 8) * 4, 600, (BanCaActivity.designWidth / 8) * 4, 500, (BanCaActivity.designWidth / 8) * 4, 400, (BanCaActivity.designWidth / 8) * 4, 300, (BanCaActivity.designWidth / 8) * 4, 200, (BanCaActivity.designWidth / 8) * 4, 100, (BanCaActivity.designWidth / 8) * 4, 0, (BanCaActivity.designWidth / 8) * 4, -400},
                        {(BanCaActivity.designWidth / 8) * 5, 1200, (BanCaActivity.designWidth / 8) * 5, 700, (BanCaActivity.designWidth / 8) * 5, 600, (BanCaActivity.designWidth / 8) * 5, 500, (BanCaActivity.designWidth / 8) * 5, 400, (BanCaActivity.designWidth / 8) * 5, 300, (BanCaActivity.designWidth / 8) * 5, 200, (BanCaActivity.designWidth / 8) * 5, 100, (BanCaActivity.designWidth / 8) * 5, 0, (BanCaActivity.designWidth / 8) * 5, -400},
                        {(BanCaActivity.designWidth / 8) * 6, 1200, (BanCaActivity.designWidth / 8) * 6, 700, (BanCaActivity.designWidth / 8) * 6, 600, (BanCaActivity.designWidth / 8) * 6, 500, (BanCaActivity.designWidth / 8) * 6, 400, (BanCaActivity.designWidth / 8) * 6, 300, (BanCaActivity.designWidth / 8) * 6, 200, (BanCaActivity.designWidth / 8) * 6, 100, (BanCaActivity.designWidth / 8) * 6, 0, (BanCaActivity.designWidth / 8) * 6, -400},
                        {(BanCaActivity.designWidth / 8) * 7, 1200, (BanCaActivity.designWidth / 8) * 7, 700, (BanCaActivity.designWidth / 8) * 7, 600, (BanCaActivity.designWidth / 8) * 7, 500, (BanCaActivity.designWidth / 8) * 7, 400, (BanCaActivity.designWidth / 8) * 7, 300, (BanCaActivity.designWidth / 8) * 7, 200, (BanCaActivity.designWidth / 8) * 7, 100, (BanCaActivity.designWidth / 8) * 7, 0, (BanCaActivity.designWidth / 8) * 7, -400},
                        {-BanCaActivity.designWidth / 3, 0, (BanCaActivity.designWidth / 8) * 1, 100, (BanCaActivity.designWidth / 8) * 2, 200, (BanCaActivity.designWidth / 8) * 3, 300, (BanCaActivity.designWidth / 8) * 4, 400, (BanCaActivity.designWidth / 8) * 5, 500, (BanCaActivity.designWidth / 8) * 6, 600, (BanCaActivity.designWidth / 8) * 7, 700, (BanCaActivity.designWidth / 8) * 8, 800, (BanCaActivity.designWidth / 3) * 4, 800},
                        {-BanCaActivity.designWidth / 3, 100, (BanCaActivity.designWidth / 8) * 1, 200, (BanCaActivity.designWidth / 8) * 2, 300, (BanCaActivity.designWidth / 8) * 3, 400, (BanCaActivity.designWidth / 8) * 4, 500, (BanCaActivity.designWidth / 8) * 5, 600, (BanCaActivity.designWidth / 8) * 6, 700, (BanCaActivity.designWidth / 8) * 7, 800, (BanCaActivity.designWidth / 8) * 8, 900, (BanCaActivity.designWidth / 3) * 4, 900},
                        {-BanCaActivity.designWidth / 3, 200, (BanCaActivity.designWidth / 8) * 1, 300, (BanCaActivity.designWidth / 8) * 2, 400, (BanCaActivity.designWidth / 8) * 3, 500, (BanCaActivity.designWidth / 8) * 4, 600, (BanCaActivity.designWidth / 8) * 5, 700, (BanCaActivity.designWidth / 8) * 6, 800, (BanCaActivity.designWidth / 8) * 7, 900, (BanCaActivity.designWidth / 8) * 8, 1000, (BanCaActivity.designWidth / 3) * 4, 1000},
                        {-BanCaActivity.designWidth / 3, 800, (BanCaActivity.designWidth / 8) * 1, 700, (BanCaActivity.designWidth / 8) * 2, 600, (BanCaActivity.designWidth / 8) * 3, 500, (BanCaActivity.designWidth / 8) * 4, 400, (BanCaActivity.designWidth / 8) * 5, 300, (BanCaActivity.designWidth / 8) * 6, 200, (BanCaActivity.designWidth / 8) * 7, 100, (BanCaActivity.designWidth / 8) * 8, 0, (BanCaActivity.designWidth / 3) * 4, 0},
                        {-BanCaActivity.designWidth / 3, 700, (BanCaActivity.designWidth / 8) * 1, 600, (BanCaActivity.designWidth / 8) * 2, 500, (BanCaActivity.designWidth / 8) * 3, 400, (BanCaActivity.designWidth / 8) * 4, 300, (BanCaActivity.designWidth / 8) * 5, 200, (BanCaActivity.designWidth / 8) * 6, 100, (BanCaActivity.designWidth / 8) * 7, 0, (BanCaActivity.designWidth / 8) * 8, -100, (BanCaActivity.designWidth / 3) * 4, -100},
                        {-BanCaActivity.designWidth / 3, 600, (BanCaActivity.designWidth / 8) * 1, 500, (BanCaActivity.designWidth / 8) * 2, 400, (BanCaActivity.designWidth / 8) * 3, 300, (BanCaActivity.designWidth / 8) * 4, 200, (BanCaActivity.designWidth / 8) * 5, 100, (BanCaActivity.designWidth / 8) * 6, 0, (BanCaActivity.designWidth / 8) * 7, -100, (BanCaActivity.designWidth / 8) * 8, -200, (BanCaActivity.designWidth / 3) * 4, -200},
                        {(BanCaActivity.designWidth / 3) * 4, 0, (BanCaActivity.designWidth / 8) * 7, 100, (BanCaActivity.designWidth / 8) * 6, 200, (BanCaActivity.designWidth / 8) * 5, 300, (BanCaActivity.designWidth / 8) * 4, 400, (BanCaActivity.designWidth / 8) * 3, 500, (BanCaActivity.designWidth / 8) * 2, 600, (BanCaActivity.designWidth / 8) * 1, 700, (BanCaActivity.designWidth / 8) * 0, 800, -BanCaActivity.designWidth / 3, 800},
                        {(BanCaActivity.designWidth / 3) * 4, 100, (BanCaActivity.designWidth / 8) * 7, 200, (BanCaActivity.designWidth / 8) * 6, 300, (BanCaActivity.designWidth / 8) * 5, 400, (BanCaActivity.designWidth / 8) * 4, 500, (BanCaActivity.designWidth / 8) * 3, 600, (BanCaActivity.designWidth / 8) * 2, 700, (BanCaActivity.designWidth / 8) * 1, 800, (BanCaActivity.designWidth / 8) * 0, 900, -BanCaActivity.designWidth / 3, 900},
                        {(BanCaActivity.designWidth / 3) * 4, 200, (BanCaActivity.designWidth / 8) * 7, 300, (BanCaActivity.designWidth / 8) * 6, 400, (BanCaActivity.designWidth / 8) * 5, 500, (BanCaActivity.designWidth / 8) * 4, 600, (BanCaActivity.designWidth / 8) * 3, 700, (BanCaActivity.designWidth / 8) * 2, 800, (BanCaActivity.designWidth / 8) * 1, 900, (BanCaActivity.designWidth / 8) * 0, 1000, -BanCaActivity.designWidth / 3, 1000},
                        {(BanCaActivity.designWidth / 3) * 4, 800, (BanCaActivity.designWidth / 8) * 7, 700, (BanCaActivity.designWidth / 8) * 6, 600, (BanCaActivity.designWidth / 8) * 5, 500, (BanCaActivity.designWidth / 8) * 4, 400, (BanCaActivity.designWidth / 8) * 3, 300, (BanCaActivity.designWidth / 8) * 2, 200, (BanCaActivity.designWidth / 8) * 1, 100, (BanCaActivity.designWidth / 8) * 0, 0, -BanCaActivity.designWidth / 3, 0},
                        {(BanCaActivity.designWidth / 3) * 4, 700, (BanCaActivity.designWidth / 8) * 7, 600, (BanCaActivity.designWidth / 8) * 6, 500, (BanCaActivity.designWidth / 8) * 5, 400, (BanCaActivity.designWidth / 8) * 4, 300, (BanCaActivity.designWidth / 8) * 3, 200, (BanCaActivity.designWidth / 8) * 2, 100, (BanCaActivity.designWidth / 8) * 1, 0, (BanCaActivity.designWidth / 8) * 0, -100, -BanCaActivity.designWidth / 3, -100},
                        {(BanCaActivity.designWidth / 3) * 4, 600, (BanCaActivity.designWidth / 8) * 7, 500, (BanCaActivity.designWidth / 8) * 6, 400, (BanCaActivity.designWidth / 8) * 5, 300, (BanCaActivity.designWidth / 8) * 4, 200, (BanCaActivity.designWidth / 8) * 3, 100, (BanCaActivity.designWidth / 8) * 2, 0, (BanCaActivity.designWidth / 8) * 1, -100, (BanCaActivity.designWidth / 8) * 0, -200, -BanCaActivity.designWidth / 3, -200},
                        {(BanCaActivity.designWidth / 8) * -1, -400, (BanCaActivity.designWidth / 8), 100, (BanCaActivity.designWidth / 8) * 2, 200, (BanCaActivity.designWidth / 8) * 3, 300, (BanCaActivity.designWidth / 8) * 4, 400, (BanCaActivity.designWidth / 8) * 5, 500, (BanCaActivity.designWidth / 8) * 6, 600, (BanCaActivity.designWidth / 8) * 7, 700, (BanCaActivity.designWidth / 8) * 8, 800, (BanCaActivity.designWidth / 8) * 8, 1200},
                        {(BanCaActivity.designWidth / 8) * 1, -400, (BanCaActivity.designWidth / 8) * 2, 200, (BanCaActivity.designWidth / 8) * 3, 200, (BanCaActivity.designWidth / 8) * 4, 300, (BanCaActivity.designWidth / 8) * 5, 400, (BanCaActivity.designWidth / 8) * 6, 500, (BanCaActivity.designWidth / 8) * 7, 600, (BanCaActivity.designWidth / 8) * 8, 700, (BanCaActivity.designWidth / 8) * 9, 800, (BanCaActivity.designWidth / 8) * 9, 1200},
                        {(BanCaActivity.designWidth / 8) * 2, -400, (BanCaActivity.designWidth / 8) * 3, 200, (BanCaActivity.designWidth / 8) * 4, 200, (BanCaActivity.designWidth / 8) * 5, 300, (BanCaActivity.designWidth / 8) * 6, 400, (BanCaActivity.designWidth / 8) * 7, 500, (BanCaActivity.designWidth / 8) * 8, 600, (BanCaActivity.designWidth / 8) * 9, 700, (BanCaActivity.designWidth / 8) * 10, 800, (BanCaActivity.designWidth / 8) * 10, 1200},
                        {(BanCaActivity.designWidth / 8) * 8, -400, (BanCaActivity.designWidth / 8) * 7, 100, (BanCaActivity.designWidth / 8) * 6, 200, (BanCaActivity.designWidth / 8) * 5, 300, (BanCaActivity.designWidth / 8) * 4, 400, (BanCaActivity.designWidth / 8) * 3, 500, (BanCaActivity.designWidth / 8) * 2, 600, (BanCaActivity.designWidth / 8) * 1, 700, (BanCaActivity.designWidth / 8) * 0, 800, (BanCaActivity.designWidth / 8) * 0, 1200},
                        {(BanCaActivity.designWidth / 8) * 7, -400, (BanCaActivity.designWidth / 8) * 6, 100, (BanCaActivity.designWidth / 8) * 5, 200, (BanCaActivity.designWidth / 8) * 4, 300, (BanCaActivity.designWidth / 8) * 3, 400, (BanCaActivity.designWidth / 8) * 2, 500, (BanCaActivity.designWidth / 8) * 1, 600, (BanCaActivity.designWidth / 8) * 0, 700, (BanCaActivity.designWidth / 8) * -1, 800, (BanCaActivity.designWidth / 8) * -1, 1200},
                        {(BanCaActivity.designWidth / 8) * 6, -400, (BanCaActivity.designWidth / 8) * 5, 100, (BanCaActivity.designWidth / 8) * 4, 200, (BanCaActivity.designWidth / 8) * 3, 300, (BanCaActivity.designWidth / 8) * 2, 400, (BanCaActivity.designWidth / 8) * 1, 500, (BanCaActivity.designWidth / 8) * 0, 600, (BanCaActivity.designWidth / 8) * -1, 700, (BanCaActivity.designWidth / 8) * -2, 800, (BanCaActivity.designWidth / 8) * -2, 1200},
                        {(BanCaActivity.designWidth / 8) * -1, 1200, (BanCaActivity.designWidth / 8), 700, (BanCaActivity.designWidth / 8) * 2, 600, (BanCaActivity.designWidth / 8) * 3, 500, (BanCaActivity.designWidth / 8) * 4, 400, (BanCaActivity.designWidth / 8) * 5, 300, (BanCaActivity.designWidth / 8) * 6, 200, (BanCaActivity.designWidth / 8) * 7, 100, (BanCaActivity.designWidth / 8) * 8, 0, (BanCaActivity.designWidth / 8) * 8, -400},
                        {(BanCaActivity.designWidth / 8) * 1, 1200, (BanCaActivity.designWidth / 8) * 2, 700, (BanCaActivity.designWidth / 8) * 3, 600, (BanCaActivity.designWidth / 8) * 4, 500, (BanCaActivity.designWidth / 8) * 5, 400, (BanCaActivity.designWidth / 8) * 6, 300, (BanCaActivity.designWidth / 8) * 7, 200, (BanCaActivity.designWidth / 8) * 8, 100, (BanCaActivity.designWidth / 8) * 9, 0, (BanCaActivity.designWidth / 8) * 9, -400},
                        {(BanCaActivity.designWidth / 8) * 2, 1200, (BanCaActivity.designWidth / 8) * 3, 700, (BanCaActivity.designWidth / 8) * 4, 600, (BanCaActivity.designWidth / 8) * 5, 500, (BanCaActivity.designWidth / 8) * 6, 400, (BanCaActivity.designWidth / 8) * 7, 300, (BanCaActivity.designWidth / 8) * 8, 200, (BanCaActivity.designWidth / 8) * 9, 100, (BanCaActivity.designWidth / 8) * 10, 0, (BanCaActivity.designWidth / 8) * 10, -400},
                        {(BanCaActivity.designWidth / 8) * 6, 1200, (BanCaActivity.designWidth / 8) * 5, 700, (BanCaActivity.designWidth / 8) * 4, 600, (BanCaActivity.designWidth / 8) * 3, 500, (BanCaActivity.designWidth / 8) * 2, 400, (BanCaActivity.designWidth / 8) * 1, 300, (BanCaActivity.designWidth / 8) * 0, 200, (BanCaActivity.designWidth / 8) * -1, 100, (BanCaActivity.designWidth / 8) * -2, 0, (BanCaActivity.designWidth / 8) * -2, -400},
                        {(BanCaActivity.designWidth / 8) * 7, 1200, (BanCaActivity.designWidth / 8) * 6, 700, (BanCaActivity.designWidth / 8) * 5, 600, (BanCaActivity.designWidth / 8) * 4, 500, (BanCaActivity.designWidth / 8) * 3, 400, (BanCaActivity.designWidth / 8) * 2, 300, (BanCaActivity.designWidth / 8) * 1, 200, (BanCaActivity.designWidth / 8) * 0, 100, (BanCaActivity.designWidth / 8) * -1, 0, (BanCaActivity.designWidth / 8) * -1, -400},
                        {(BanCaActivity.designWidth / 8) * 8, 1200, (BanCaActivity.designWidth / 8) * 7, 700, (BanCaActivity.designWidth / 8) * 6, 600, (BanCaActivity.designWidth / 8) * 5, 500, (BanCaActivity.designWidth / 8) * 4, 400, (BanCaActivity.designWidth / 8) * 3, 300, (BanCaActivity.designWidth / 8) * 2, 200, (BanCaActivity.designWidth / 8) * 1, 100, (BanCaActivity.designWidth / 8) * 0, 0, (BanCaActivity.designWidth / 8) * 0, -400}

                });
    }

    /**
     * Builds the moves for one row without attaching them. The parameter named routes is a single
     * table and hides the static list of the same name, so inside this method routes[RandPath] is
     * one row of points. RandPath must be a valid row index and the row must hold at least one
     * point; otherwise the array reads below throw ArrayIndexOutOfBoundsException, starting with
     * the setPosition call. Every move's duration is a distance divided by animSpeed, so a larger
     * speed gives shorter moves. A zero speed gives an infinite duration for any leg with length,
     * and NaN for a leg of zero length.
     */
    public static LinearTween[] createSegments(Animal animal, float[][] routes, float animSpeed, int RandPath) {

        // One move per point: the row's value count halved. A row of 20 values gives 10 moves, the
        // first for the placement and nine for the legs between the ten points. With an odd count
        // the division rounds down, so a trailing lone value is never read.
        LinearTween[] segments = new LinearTween[routes[RandPath].length / 2];

        // The animal is placed on the first point, ahead of the getX and getY reads below.
        animal.setPosition(routes[RandPath][0], routes[RandPath][1]);


        // The first move runs from wherever the animal now is to the row's first point. Because of
        // the placement just above, its start and end are the same point, so it covers no distance
        // and its duration is that zero distance divided by animSpeed. It is built as
        // FishTargetAction, while every later move is a FishPathAction, and it also receives the
        // table and row index so it can reach the path.
        segments[0] = new FishTargetAction(
                MathUtils.distance(
                        animal.getX(),
                        animal.getY(),
                        routes[RandPath][0],
                        routes[RandPath][1]
                ) / animSpeed,
                animal.getX(),
                animal.getY(),
                routes[RandPath][0],
                routes[RandPath][1],
                animal, routes, RandPath
        );

        // Starts at 1 because slot 0 already holds the placement move. Move i joins point i-1 to
        // point i, whose values sit at indexes 2i-2, 2i-1, 2i and 2i+1. For i = 1 that is indexes
        // 0 to 3, the first two points; for the last move of a ten-point row, i = 9, it is indexes
        // 16 to 19, ending on the row's final value, so the legs cover every point exactly once.
        for (int i = 1; i < segments.length; i++) {
            // Duration is leg length over speed. With a design width of 1200 and animSpeed 2, leg
            // 1 of the first row goes from (-400,100) to (150,100): length 550, duration 275; each
            // later leg along that row is 150 long, duration 75, until the last, from (1200,100)
            // to (1600,100), which is 400 long, duration 200. Each FishPathAction also receives
            // the table, the row index, its own position i and the index of the final move, 9 for
            // a ten-point row.
            segments[i] = new FishPathAction(
                    MathUtils.distance(
                            routes[RandPath][i * 2 - 2],
                            routes[RandPath][i * 2 - 1],
                            routes[RandPath][i * 2],
                            routes[RandPath][i * 2 + 1]
                    ) / animSpeed,
                    routes[RandPath][i * 2 - 2],
                    routes[RandPath][i * 2 - 1],
                    routes[RandPath][i * 2],
                    routes[RandPath][i * 2 + 1],
                    animal, routes, RandPath, i, segments.length - 1
            );
        }
        // The array order is playback order: slot 0 is the placement move and each following slot
        // picks up at the point where the previous one ended, which is the order applyRoute passes
        // to EffectSequence.
        return segments;
    }

    /**
     * Attaches the whole path to the animal as a single sequential effect. The animal is
     * placed on the first point at once, while the moves play later through the effect.
     */
    public static void applyRoute(Animal animal, float[][] routes, float animSpeed, int RandPath) {
        // Segments are built before the effect is added. Because of that, the placement in
        // createSegments has already happened when the sequence is attached.
        animal.addEffect(new EffectSequence(createSegments(animal, routes, animSpeed, RandPath)));
    }
}
