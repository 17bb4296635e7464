/*
 * Holds twenty step grids, a tall one and a short one for each of ten tracks, plus the highest
 * step of each grid as a separate int. In every grid the steps run from 1 to that grid's limit
 * with no gaps and each number appears once. Step 1 always sits in row 0, and each step n+1 shares
 * an edge with step n, so the path can be followed by checking only the four neighbours of the
 * current cell. All fields are public, static and not final, so a write through any of them is
 * seen by every reader, and a changed grid needs its limit changed to match.
 */
package app;

/**
 * No methods are declared here; a cell is read as table[row][column], with column 0 at the left of
 * each written row.
 */
public final class LookupTables {
    // Highest step number in the table of the same name (track1TallLimit for track1Tall, ...).
    public static int track1TallLimit = 40;
    /**
     * Example: track1Tall's last row holds 37, 38, 39, 40, so track1TallLimit is 40. track1Short's
     * path ends at 32 in its last row, which gives track1ShortLimit.
     */
    public static int track1ShortLimit = 32;
    /**
     * track2ShortLimit is two below track2TallLimit because track2Short's column-0 run turns right
     * at row 7 rather than row 9, which is two cells shorter.
     */
    public static int track2TallLimit = 24;
    public static int track2ShortLimit = 22;
    /**
     * Both track3 limits are 26: track3Short loses one cell from column 6 and one from column 3,
     * but it runs two cells further along row 0, ending at column 0 where track3Tall stops at
     * column 2.
     */
    public static int track3TallLimit = 26;
    public static int track3ShortLimit = 26;
    /**
     * track4ShortLimit is three below track4TallLimit because each of track4Short's three vertical
     * runs, in columns 6, 4 and 2, is one cell shorter.
     */
    public static int track4TallLimit = 32;
    public static int track4ShortLimit = 29;
    /**
     * track5Short's column-0 run is two cells shorter and its climb up column 7 is one cell
     * shorter, which gives 28 against 31.
     */
    public static int track5TallLimit = 31;
    public static int track5ShortLimit = 28;
    /**
     * track6Short differs only in a column-0 run that is one cell shorter, so its limit is one
     * lower.
     */
    public static int track6TallLimit = 22;
    public static int track6ShortLimit = 21;
    public static int track7TallLimit = 25;
    public static int track7ShortLimit = 24;
    public static int track8TallLimit = 29;
    public static int track8ShortLimit = 28;
    public static int track9TallLimit = 34;
    public static int track9ShortLimit = 34;
    /**
     * track10Tall's spiral ends at 40 in row 4, column 4, and track10Short's smaller spiral ends
     * at 37 in row 3, column 4.
     */
    public static int track10TallLimit = 40;
    public static int track10ShortLimit = 37;

    // Grids of 8 columns; a nonzero cell holds its step number, 0 marks an empty cell.
    public static int[][] track1Tall = new int[][]{
        {0, 7, 6, 5, 4, 3, 2, 1},
        {0, 8, 0, 0, 0, 0, 0, 0},
        {0, 9, 10, 11, 12, 13, 14, 0},
        {0, 0, 0, 0, 0, 0, 15, 0},
        {0, 21, 20, 19, 18, 17, 16, 0},
        {0, 22, 0, 0, 0, 0, 0, 0},
        {0, 23, 24, 25, 26, 27, 28, 0},
        {0, 0, 0, 0, 0, 0, 29, 0},
        {0, 35, 34, 33, 32, 31, 30, 0},
        {0, 36, 0, 0, 0, 0, 0, 0},
        {0, 37, 38, 39, 40, 0, 0, 0}
    };

    /**
     * Tables come in an 11-row form and a 9-row form, so read the height from the array length
     * rather than assuming it. Every row has 8 cells. track1Short repeats track1Tall's first eight
     * rows and then ends the path at 32. Editing the shared rows in one table leaves the other
     * unchanged.
     */
    public static int[][] track1Short = new int[][]{
        {0, 7, 6, 5, 4, 3, 2, 1},
        {0, 8, 0, 0, 0, 0, 0, 0},
        {0, 9, 10, 11, 12, 13, 14, 0},
        {0, 0, 0, 0, 0, 0, 15, 0},
        {0, 21, 20, 19, 18, 17, 16, 0},
        {0, 22, 0, 0, 0, 0, 0, 0},
        {0, 23, 24, 25, 26, 27, 28, 0},
        {0, 0, 0, 0, 0, 0, 29, 0},
        {0, 0, 0, 0, 32, 31, 30, 0}
    };

    /**
     * This table uses all 11 rows: the final step, 24, sits alone in row 10 below 23, so reading
     * only the first nine rows would miss the end of the path.
     */
    public static int[][] track2Tall = new int[][]{
        {8, 7, 6, 5, 4, 3, 2, 1},
        {9, 0, 0, 0, 0, 0, 0, 0},
        {10, 0, 0, 0, 0, 0, 0, 0},
        {11, 0, 0, 0, 0, 0, 0, 0},
        {12, 0, 0, 0, 0, 0, 0, 0},
        {13, 0, 0, 0, 0, 0, 0, 0},
        {14, 0, 0, 0, 0, 0, 0, 0},
        {15, 0, 0, 0, 0, 0, 0, 0},
        {16, 0, 0, 0, 0, 0, 0, 0},
        {17, 18, 19, 20, 21, 22, 23, 0},
        {0, 0, 0, 0, 0, 0, 24, 0}
    };

    /**
     * track2Short follows track2Tall for its first seven rows, then turns along row 7 instead of
     * row 9 and ends at 22.
     */
    public static int[][] track2Short = new int[][]{
        {8, 7, 6, 5, 4, 3, 2, 1},
        {9, 0, 0, 0, 0, 0, 0, 0},
        {10, 0, 0, 0, 0, 0, 0, 0},
        {11, 0, 0, 0, 0, 0, 0, 0},
        {12, 0, 0, 0, 0, 0, 0, 0},
        {13, 0, 0, 0, 0, 0, 0, 0},
        {14, 0, 0, 0, 0, 0, 0, 0},
        {15, 16, 17, 18, 19, 20, 21, 0},
        {0, 0, 0, 0, 0, 0, 22, 0}
    };

    /**
     * Rows 9 and 10 are empty here. They keep this table at 11 rows, like track1Tall, even though
     * the path ends in row 8.
     */
    public static int[][] track3Tall = new int[][]{
        {0, 0, 26, 25, 0, 0, 2, 1},
        {0, 0, 0, 24, 0, 0, 3, 0},
        {0, 0, 0, 23, 0, 0, 4, 0},
        {0, 0, 0, 22, 0, 0, 5, 0},
        {0, 0, 0, 21, 0, 0, 6, 0},
        {0, 18, 19, 20, 0, 0, 7, 0},
        {0, 17, 0, 0, 0, 0, 8, 0},
        {0, 16, 0, 0, 0, 0, 9, 0},
        {0, 15, 14, 13, 12, 11, 10, 0},
        {0, 0, 0, 0, 0, 0, 0, 0},
        {0, 0, 0, 0, 0, 0, 0, 0}
    };

    /**
     * Row 8 is empty, so the path fits in rows 0 to 7. It starts at row 0, column 7 and ends back
     * in row 0 at column 0.
     */
    public static int[][] track3Short = new int[][]{
        {26, 25, 24, 23, 0, 0, 2, 1},
        {0, 0, 0, 22, 0, 0, 3, 0},
        {0, 0, 0, 21, 0, 0, 4, 0},
        {0, 0, 0, 20, 0, 0, 5, 0},
        {0, 17, 18, 19, 0, 0, 6, 0},
        {0, 16, 0, 0, 0, 0, 7, 0},
        {0, 15, 0, 0, 0, 0, 8, 0},
        {0, 14, 13, 12, 11, 10, 9, 0},
        {0, 0, 0, 0, 0, 0, 0, 0}
    };

    /**
     * The path snakes through three vertical runs: down column 6 to row 8, up column 4 to row 0,
     * then down column 2 and left along row 8 to 32 at column 0.
     */
    public static int[][] track4Tall = new int[][]{
        {0, 0, 22, 21, 20, 0, 2, 1},
        {0, 0, 23, 0, 19, 0, 3, 0},
        {0, 0, 24, 0, 18, 0, 4, 0},
        {0, 0, 25, 0, 17, 0, 5, 0},
        {0, 0, 26, 0, 16, 0, 6, 0},
        {0, 0, 27, 0, 15, 0, 7, 0},
        {0, 0, 28, 0, 14, 0, 8, 0},
        {0, 0, 29, 0, 13, 0, 9, 0},
        {32, 31, 30, 0, 12, 11, 10, 0},
        {0, 0, 0, 0, 0, 0, 0, 0},
        {0, 0, 0, 0, 0, 0, 0, 0}
    };

    /**
     * This is the same snake with each run one row shorter, turning in row 7 instead of row 8.
     */
    public static int[][] track4Short = new int[][]{
        {0, 0, 20, 19, 18, 0, 2, 1},
        {0, 0, 21, 0, 17, 0, 3, 0},
        {0, 0, 22, 0, 16, 0, 4, 0},
        {0, 0, 23, 0, 15, 0, 5, 0},
        {0, 0, 24, 0, 14, 0, 6, 0},
        {0, 0, 25, 0, 13, 0, 7, 0},
        {0, 0, 26, 0, 12, 0, 8, 0},
        {29, 28, 27, 0, 11, 10, 9, 0},
        {0, 0, 0, 0, 0, 0, 0, 0}
    };

    /**
     * The path goes left along row 0, down column 0, right along row 8 and up column 7. It then
     * turns in along row 4 and finishes at 31 in column 3.
     */
    public static int[][] track5Tall = new int[][]{
        {8, 7, 6, 5, 4, 3, 2, 1},
        {9, 0, 0, 0, 0, 0, 0, 0},
        {10, 0, 0, 0, 0, 0, 0, 0},
        {11, 0, 0, 0, 0, 0, 0, 0},
        {12, 0, 0, 31, 30, 29, 28, 27},
        {13, 0, 0, 0, 0, 0, 0, 26},
        {14, 0, 0, 0, 0, 0, 0, 25},
        {15, 0, 0, 0, 0, 0, 0, 24},
        {16, 17, 18, 19, 20, 21, 22, 23},
        {0, 0, 0, 0, 0, 0, 0, 0},
        {0, 0, 0, 0, 0, 0, 0, 0}
    };

    /**
     * This is the same shape squeezed into rows 0 to 6. It turns in along row 3 to end at 28, and
     * rows 7 and 8 are empty.
     */
    public static int[][] track5Short = new int[][]{
        {8, 7, 6, 5, 4, 3, 2, 1},
        {9, 0, 0, 0, 0, 0, 0, 0},
        {10, 0, 0, 0, 0, 0, 0, 0},
        {11, 0, 0, 28, 27, 26, 25, 24},
        {12, 0, 0, 0, 0, 0, 0, 23},
        {13, 0, 0, 0, 0, 0, 0, 22},
        {14, 15, 16, 17, 18, 19, 20, 21},
        {0, 0, 0, 0, 0, 0, 0, 0},
        {0, 0, 0, 0, 0, 0, 0, 0}
    };

    /**
     * The path descends like a staircase, dropping one row between horizontal runs. It ends at 22
     * in column 7 of row 7, leaving rows 8 to 10 empty.
     */
    public static int[][] track6Tall = new int[][]{
        {0, 0, 0, 5, 4, 3, 2, 1},
        {9, 8, 7, 6, 0, 0, 0, 0},
        {10, 0, 0, 0, 0, 0, 0, 0},
        {11, 0, 0, 0, 0, 0, 0, 0},
        {12, 0, 0, 0, 0, 0, 0, 0},
        {13, 0, 0, 0, 0, 0, 0, 0},
        {14, 15, 16, 17, 0, 0, 0, 0},
        {0, 0, 0, 18, 19, 20, 21, 22},
        {0, 0, 0, 0, 0, 0, 0, 0},
        {0, 0, 0, 0, 0, 0, 0, 0},
        {0, 0, 0, 0, 0, 0, 0, 0}
    };

    /**
     * This matches track6Tall except that the column-0 run is one cell shorter, so the path ends
     * at 21 in row 6.
     */
    public static int[][] track6Short = new int[][]{
        {0, 0, 0, 5, 4, 3, 2, 1},
        {9, 8, 7, 6, 0, 0, 0, 0},
        {10, 0, 0, 0, 0, 0, 0, 0},
        {11, 0, 0, 0, 0, 0, 0, 0},
        {12, 0, 0, 0, 0, 0, 0, 0},
        {13, 14, 15, 16, 0, 0, 0, 0},
        {0, 0, 0, 17, 18, 19, 20, 21},
        {0, 0, 0, 0, 0, 0, 0, 0},
        {0, 0, 0, 0, 0, 0, 0, 0}
    };

    /**
     * Step 1 is the only filled cell in row 0 and sits in column 6. Tracks 1 to 6 instead start at
     * row 0, column 7.
     */
    public static int[][] track7Tall = new int[][]{
        {0, 0, 0, 0, 0, 0, 1, 0},
        {0, 7, 6, 5, 4, 3, 2, 0},
        {0, 8, 0, 0, 0, 0, 0, 0},
        {0, 9, 0, 0, 0, 0, 0, 0},
        {0, 10, 0, 0, 0, 0, 0, 0},
        {0, 11, 0, 25, 24, 23, 22, 0},
        {0, 12, 0, 0, 0, 0, 21, 0},
        {0, 13, 0, 0, 0, 0, 20, 0},
        {0, 14, 15, 16, 17, 18, 19, 0},
        {0, 0, 0, 0, 0, 0, 0, 0},
        {0, 0, 0, 0, 0, 0, 0, 0}
    };

    /**
     * The path ends at 24 in row 4, column 3. Its inner turn is one row higher than track7Tall's.
     */
    public static int[][] track7Short = new int[][]{
        {0, 0, 0, 0, 0, 0, 1, 0},
        {0, 7, 6, 5, 4, 3, 2, 0},
        {0, 8, 0, 0, 0, 0, 0, 0},
        {0, 9, 0, 0, 0, 0, 0, 0},
        {0, 10, 0, 24, 23, 22, 21, 0},
        {0, 11, 0, 0, 0, 0, 20, 0},
        {0, 12, 0, 0, 0, 0, 19, 0},
        {0, 13, 14, 15, 16, 17, 18, 0},
        {0, 0, 0, 0, 0, 0, 0, 0}
    };

    /**
     * The path starts at the top of column 1 and runs straight down to 9 in row 8. It then climbs
     * through columns 5 and 3 before ending at 29 in the bottom filled cell of column 7.
     */
    public static int[][] track8Tall = new int[][]{
        {0, 1, 0, 0, 0, 0, 0, 0},
        {0, 2, 0, 0, 0, 0, 0, 0},
        {0, 3, 0, 0, 0, 0, 0, 0},
        {0, 4, 0, 20, 21, 22, 23, 24},
        {0, 5, 0, 19, 0, 0, 0, 25},
        {0, 6, 0, 18, 0, 0, 0, 26},
        {0, 7, 0, 17, 16, 15, 0, 27},
        {0, 8, 0, 0, 0, 14, 0, 28},
        {0, 9, 10, 11, 12, 13, 0, 29},
        {0, 0, 0, 0, 0, 0, 0, 0},
        {0, 0, 0, 0, 0, 0, 0, 0}
    };

    /**
     * Column 1 keeps its rows but stops at row 7. Every other filled cell sits one row higher than
     * its track8Tall counterpart and holds a number one lower.
     */
    public static int[][] track8Short = new int[][]{
        {0, 1, 0, 0, 0, 0, 0, 0},
        {0, 2, 0, 0, 0, 0, 0, 0},
        {0, 3, 0, 19, 20, 21, 22, 23},
        {0, 4, 0, 18, 0, 0, 0, 24},
        {0, 5, 0, 17, 0, 0, 0, 25},
        {0, 6, 0, 16, 15, 14, 0, 26},
        {0, 7, 0, 0, 0, 13, 0, 27},
        {0, 8, 9, 10, 11, 12, 0, 28},
        {0, 0, 0, 0, 0, 0, 0, 0}
    };

    /**
     * track9Tall and track9Short hold the same first eight rows and differ only in height, 11 rows
     * against 9. That is why track9TallLimit and track9ShortLimit are both 34.
     */
    public static int[][] track9Tall = new int[][]{
        {0, 1, 0, 0, 0, 0, 0, 0},
        {3, 2, 0, 0, 0, 12, 13, 14},
        {4, 0, 0, 0, 0, 11, 0, 15},
        {5, 6, 7, 8, 9, 10, 0, 16},
        {0, 0, 0, 0, 0, 0, 0, 17},
        {25, 24, 23, 22, 21, 20, 19, 18},
        {26, 0, 0, 0, 0, 0, 0, 0},
        {27, 28, 29, 30, 31, 32, 33, 34},
        {0, 0, 0, 0, 0, 0, 0, 0},
        {0, 0, 0, 0, 0, 0, 0, 0},
        {0, 0, 0, 0, 0, 0, 0, 0}
    };

    /**
     * Step 2 lies below step 1 and step 3 lies to its left, and later the path climbs column 5
     * from 10 to 12. A path may therefore move in any of the four directions.
     */
    public static int[][] track9Short = new int[][]{
        {0, 1, 0, 0, 0, 0, 0, 0},
        {3, 2, 0, 0, 0, 12, 13, 14},
        {4, 0, 0, 0, 0, 11, 0, 15},
        {5, 6, 7, 8, 9, 10, 0, 16},
        {0, 0, 0, 0, 0, 0, 0, 17},
        {25, 24, 23, 22, 21, 20, 19, 18},
        {26, 0, 0, 0, 0, 0, 0, 0},
        {27, 28, 29, 30, 31, 32, 33, 34},
        {0, 0, 0, 0, 0, 0, 0, 0}
    };

    /**
     * The path circles inward: left along row 0, down column 0, right along row 8, up column 6,
     * left along row 2 and down column 2. It then hooks back up to 40 at row 4, column 4, the
     * centre of the spiral.
     */
    public static int[][] track10Tall = new int[][]{
        {8, 7, 6, 5, 4, 3, 2, 1},
        {9, 0, 0, 0, 0, 0, 0, 0},
        {10, 0, 32, 31, 30, 29, 28, 0},
        {11, 0, 33, 0, 0, 0, 27, 0},
        {12, 0, 34, 0, 40, 0, 26, 0},
        {13, 0, 35, 0, 39, 0, 25, 0},
        {14, 0, 36, 37, 38, 0, 24, 0},
        {15, 0, 0, 0, 0, 0, 23, 0},
        {16, 17, 18, 19, 20, 21, 22, 0},
        {0, 0, 0, 0, 0, 0, 0, 0},
        {0, 0, 0, 0, 0, 0, 0, 0}
    };

    /**
     * This is the same spiral with one row fewer. It closes through row 5 and ends at 37 in row 3,
     * column 4.
     */
    public static int[][] track10Short = new int[][]{
        {8, 7, 6, 5, 4, 3, 2, 1},
        {9, 0, 0, 0, 0, 0, 0, 0},
        {10, 0, 30, 29, 28, 27, 26, 0},
        {11, 0, 31, 0, 37, 0, 25, 0},
        {12, 0, 32, 0, 36, 0, 24, 0},
        {13, 0, 33, 34, 35, 0, 23, 0},
        {14, 0, 0, 0, 0, 0, 22, 0},
        {15, 16, 17, 18, 19, 20, 21, 0},
        {0, 0, 0, 0, 0, 0, 0, 0}
    };
}
