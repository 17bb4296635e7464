/*
 * Central static data for the game: ten eight-entry integer patterns gathered into allPatterns,
 * shared fonts, fixed UI labels and messages, three 50-entry score target tables, and an HTTP text
 * fetcher. Static initializers run in source order, so each pattern array exists before
 * allPatterns collects them, and the print block runs after that. getDataFromUrl opens a
 * connection, reads the whole body byte by byte and closes both stream and connection, returning a
 * "Nodata" marker on failure.
 */
package app;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Font;

public final class GameData {

	/**
	 * Each pattern holds eight values from 1 to 5; they are reached only through allPatterns, so
	 * their place in that array is the pattern index.
	 */
	private static int[] patternOne = new int[] { 1, 2, 2, 5, 3, 4, 1, 5 };

	private static int[] patternTwo = new int[] { 2, 5, 4, 4, 3, 1, 1, 2 };

	private static int[] patternThree = new int[] { 3, 5, 3, 1, 2, 4, 2, 1 };

	private static int[] patternFour = new int[] { 4, 5, 1, 3, 3, 2, 1, 5 };

	private static int[] patternFive = new int[] { 5, 2, 3, 4, 5, 1, 2, 3 };

	private static int[] patternSix = new int[] { 1, 4, 2, 5, 3, 5, 2, 5 };

	private static int[] patternSeven = new int[] { 4, 1, 2, 5, 3, 1, 2, 2 };

	private static int[] patternEight = new int[] { 4, 4, 2, 3, 3, 1, 2, 3 };

	private static int[] patternNine = new int[] { 2, 2, 4, 5, 3, 1, 1, 4 };

	private static int[] patternTen = new int[] { 1, 4, 4, 5, 5, 3, 2, 1 };
	

	// fonts
	static {
		Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
		Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
	}
	/**
	 * Monospace medium and large fonts in plain and bold, looked up once at class load and shared
	 * as public fields.
	 */
	public static Font plainMediumFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
	public static Font boldMediumFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
	public static Font plainLargeFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_LARGE);
	public static Font boldLargeFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);

	// all patterns in one array
	public static int[][] allPatterns = new int[][] { patternOne,
			patternTwo,
			patternThree, 
			patternFour,
			patternFive,
			patternSix,
			patternSeven,
			patternEight,
			patternNine,
			patternTen };

	static {
		// Prints ">>" and the pattern count, 10 here; it sees a filled allPatterns because it
		// comes after that field in source order.
		System.out.println(new StringBuffer(">>").append(GameData.allPatterns.length).toString());	} 
	
	public static String backLabel = "Back"; 
	public static String modeNames[] = {"Local", "Global", "Both"};
	public static String saveLabel = "Save";
	public static String cancelLabel = "Cancel";
	public static String enterPrompt = "Please Enter";
	public static String noteLabel = "Note:";
	public static String submitLabel = "Submit Score";
	public static String enterNameLabel = "Enter Name";
	public static String nameRequiredLabel = "*Name";

	public static int initialMode = 1;

	public static String serverErrorMessage = "Sorry! please try after some time";
	public static String nameRequiredMessage = "Please enter name first";
	public static String submitSuccessMessage = "Your Score is Submitted Successfully";
	public static String enterNameMessage = "Please enter your name ";
	public static String invalidNameMessage = "Please enter valid name[A-Z][0-9]";

	/**
	 * Each target table holds 50 ascending scores: easy rises unevenly to 72000, hard to 80000,
	 * survival from 90 to 580 in steps of 10.
	 */
	public static int easyTargets[] = new int[] {100, 200, 500, 750, 1000, 1200, 1500, 1800, 2000, 2500, 3000, 3500, 4000,
		4500, 5000, 6000, 7000, 8000, 10000, 12000, 14000, 16000, 18000, 20000, 22000, 24000, 26000, 28000,
		30000, 32000, 34000, 36000, 38000, 40000, 42000, 44000, 46000, 48000, 50000, 52000, 54000, 56000,
		58000, 60000, 62000, 64000, 66000, 68000, 70000, 72000};

public static int hardTargets[] = new int[] {200, 400, 600, 1000, 1500, 2000, 2500, 3000, 4000, 5000, 6000, 
		7000, 8000, 9000, 10000, 12000, 14000, 16000, 18000, 20000, 22000, 24000, 26000, 28000, 30000, 32000,
		34000, 36000, 38000, 40000, 42000, 44000, 46000, 48000, 50000, 52000, 54000, 56000, 58000, 60000,
		62000, 64000, 66000, 68000, 70000, 72000, 74000, 76000, 78000, 80000};

public static int survivalTargets[] = new int[] {90, 100, 110, 120, 130, 140, 150, 160, 170, 180, 190, 200, 210, 220,
		230, 240, 250, 260, 270, 280, 290, 300, 310, 320, 330, 340, 350, 360, 370, 380, 390, 400,
		410, 420, 430, 440, 450, 460, 470, 480, 490, 500, 510, 520, 530, 540, 550, 560, 570, 580};

/**
 * Returns the response body as text, or "Nodata" when the URL is missing or opening or reading
 * fails; "Nodata *" marks an IOException that reaches the outer handler, such as one from closing.
 */
public static String getDataFromUrl(String url) {
	// Both a null reference and the literal text "null" count as no URL.
	if (url == null || url.equals("null"))
		return "Nodata";

	try {
		System.out.println(" For Ads getDataFromUrl =  " + url);
		StringBuffer b = new StringBuffer();
		HttpConnection c = null;
		InputStream is = null;
		try {

			// When opening fails nothing is held yet, so it returns without closing anything.
			c = (HttpConnection) Connector.open(url);
		} catch (Exception e) {
			c = null;
			return "Nodata";
		}
		try {
			is = c.openInputStream();
		} catch (IOException e) {
			if (c != null)
				c.close();
			return "Nodata";
		}

		int ch;
		try {
			long requiredLength;

			// With a known length it makes exactly that many read calls and skips any -1, so a
			// length of 5 and body "hello" gives "hello"; with -1 it reads until end of stream.
			if ((requiredLength = c.getLength()) != -1) {
				for (int i = 0; i < requiredLength; i++)
					if ((ch = is.read()) != -1) {
						// Each byte becomes one char from 0 to 255, so multi-byte text is not
						// decoded.
						b.append((char) ch);

					}

			} else {
				while ((ch = is.read()) != -1) {
					is.available();
					b.append((char) ch);

				}
			}
		} catch (Exception error) {
			// A read failure closes the stream and connection and drops any partial text.
			error.printStackTrace();
			is.close();
			c.close();
			return "Nodata";

		}

		if (is != null)
			is.close();
		if (c != null)
			c.close();

		return b.toString();
	} catch (ConnectionNotFoundException error) {
		error.printStackTrace();

		return "Nodata";
	} catch (SecurityException e) {
		e.printStackTrace();

		return "Nodata";
	} catch (IOException ie) {
		ie.printStackTrace();

		return "Nodata *";
	} catch (Exception e) {
		e.printStackTrace();

		return "Nodata";
	}
}
}
