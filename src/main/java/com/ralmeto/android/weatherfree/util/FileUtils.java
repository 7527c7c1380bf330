/*
 * Reads and writes whole text files, either in app-private storage through a Context or by
 * directory path and file name, and copies files through channels. Every method swallows I/O
 * errors: reads then return an empty or partial string, and writes may leave nothing or only part
 * behind. The readers append \n after each line, so the text they return ends with a newline.
 */
package com.ralmeto.android.weatherfree.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.channels.FileChannel;

public class FileUtils {

	private static final String logTag = "FileUtils";

	static Logger logger = new Logger(logTag);

	/**
	 * A missing file gives an empty string, and line endings come back as \n.
	 */
	public static String readPrivateFile(String fileName, Context activity) {
		String ret = "";
		try {
			InputStream inputStream = activity.openFileInput(fileName);
			if (inputStream != null) {
				InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
				BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
				String receiveString = "";
				StringBuilder stringBuilder = new StringBuilder();
				while ((receiveString = bufferedReader.readLine()) != null) {
					stringBuilder.append(receiveString).append("\n");
				}
				inputStream.close();
				ret = stringBuilder.toString();
			}
		} catch (FileNotFoundException e) {

		} catch (IOException e) {}
		return ret;
	}

	/**
	 * Resolves file against the directory; a missing file or directory yields an empty string, and
	 * once the file is opened the finally block closes the reader.
	 */
	public static String readFileInDir(String fullPathName, String file) {

		StringBuilder result = new StringBuilder();

		try {

			File root = new File(fullPathName);

			BufferedReader br = new BufferedReader(new FileReader(new File(root, file)));

			try {
				String line;

				while ((line = br.readLine()) != null) {
					result.append(line).append("\n");
				}
			} finally {
				br.close();
			}

		} catch (FileNotFoundException e) {} catch (IOException e) {}

		return result.toString();
	}

	/**
	 * Overwrites dest; a single transferTo call copies from offset 0 for the size of the source.
	 */
	public static void copyFile(File src, File dest) {

		FileInputStream fromFile;
		try {
			fromFile = new FileInputStream(src);
			FileOutputStream toFile = new FileOutputStream(dest);
			FileChannel fromChannel = fromFile.getChannel();

			FileChannel toChannel = toFile.getChannel();

			fromChannel.transferTo(0, fromChannel.size(), toChannel);
			fromFile.close();
			toFile.close();
		} catch (FileNotFoundException e) {} catch (IOException e) {}
	}

	public static void writePrivateFile(String content, String fileName, Context activity) {
		try {
			// MODE_PRIVATE replaces any existing content and keeps the file accessible only to
			// this app.
			OutputStreamWriter outputStreamWriter = new OutputStreamWriter(activity.openFileOutput(fileName, activity.MODE_PRIVATE));
			outputStreamWriter.write(content);
			outputStreamWriter.close();
		} catch (IOException e) {}
	}

	/**
	 * FileWriter replaces any existing file and uses the platform default charset; the directory
	 * must already exist.
	 */
	public static void writeFileInDir(String content, String fullPathName, String file) {
		try {

			File root = new File(fullPathName);

			FileWriter np = new FileWriter(new File(root, file));

			np.write(content);
			np.close();

		} catch (IOException e) {}
	}
}
