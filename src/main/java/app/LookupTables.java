package app;

/**
 * Each table pairs with one limit field in declaration order. Its path starts at step 1, which
 * lies in row 0 in every table here, and step n+1 sits in a cell sharing a side with step n. None
 * of these fields is final, so any class can reassign a limit or overwrite a cell. A limit is
 * correct only while it equals the largest cell of its table.
 */
public final class LookupTables {
    // Highest step number found in the matching table below (limitA for tableU, limitB for tableV, ...).
    public static int limitA = 40;
    /**
     * Example: tableU's last row holds 37, 38, 39, 40, so limitA is 40. tableV's path ends at 32
     * in its last row, which gives limitB.
     */
    public static int limitB = 32;
    public static int limitC = 24;
    public static int limitD = 22;
    public static int limitE = 26;
    public static int limitF = 26;
    public static int limitG = 32;
    public static int limitH = 29;
    public static int limitI = 31;
    public static int limitJ = 28;
    public static int limitK = 22;
    public static int limitL = 21;
    public static int limitM = 25;
    public static int limitN = 24;
    public static int limitO = 29;
    public static int limitP = 28;
    public static int limitQ = 34;
    public static int limitR = 34;
    public static int limitS = 40;
    public static int limitT = 37;

    // Grids of 8 columns; a nonzero cell holds its step number, 0 marks an empty cell.
    public static int[][] tableU = new int[][]{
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
     * rather than assuming it. Every row has 8 cells. tableV repeats tableU's first eight rows and
     * then ends the path at 32. Editing the shared rows in one table leaves the other unchanged.
     */
    public static int[][] tableV = new int[][]{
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

    public static int[][] tableW = new int[][]{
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
     * tableX follows tableW for its first seven rows, then turns along row 7 instead of row 9 and
     * ends at 22.
     */
    public static int[][] tableX = new int[][]{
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
     * Rows 9 and 10 are empty here. They keep this table at 11 rows, like tableU, even though the
     * path ends in row 8.
     */
    public static int[][] tableY = new int[][]{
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

    public static int[][] tableZ = new int[][]{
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

    public static int[][] tableAA = new int[][]{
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

    public static int[][] tableBB = new int[][]{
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

    public static int[][] tableCC = new int[][]{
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

    public static int[][] tableDD = new int[][]{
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

    public static int[][] tableEE = new int[][]{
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

    public static int[][] tableFF = new int[][]{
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

    public static int[][] tableGG = new int[][]{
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

    public static int[][] tableHH = new int[][]{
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

    public static int[][] tableII = new int[][]{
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

    public static int[][] tableJJ = new int[][]{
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
     * tableKK and tableLL hold the same first eight rows and differ only in height, 11 rows
     * against 9. That is why limitQ and limitR are both 34.
     */
    public static int[][] tableKK = new int[][]{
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

    public static int[][] tableLL = new int[][]{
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
     * This path spirals inward and ends at 40 in row 4, column 4. Its last step is therefore an
     * inner cell, not one on the edge.
     */
    public static int[][] tableMM = new int[][]{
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

    public static int[][] tableNN = new int[][]{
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
