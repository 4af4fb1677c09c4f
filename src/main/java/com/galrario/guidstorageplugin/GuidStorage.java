/*
 * Stores one GUID string in a text file in a fixed folder on external storage and reads it back.
 * Writing creates the folder first and replaces the file's contents; reading joins the lines with
 * '\n'. I/O errors print a stack trace instead of being thrown, so callers never see a failure.
 */
package com.galrario.guidstorageplugin;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class GuidStorage  {

	public void writeGuidToFile(String guid) {
		this.createFile(guid);
	}
	
	public String readGuidFromFile() {
		return this.readFile();	
	}
	
	private void createFile(String data) {
		File dirs = new File(getDirPath());
	    // Creates any missing parent folders; the result is ignored, so an existing folder is not
	    // an error.
	    dirs.mkdirs();
		try {
			FileWriter fstream = null;
			boolean written = false;
			try {
				// Opening without the append flag truncates the file, so each write replaces the
				// earlier GUID.
				fstream = new FileWriter(this.getFilePath());
				if(fstream != null) {
					written = true;
					fstream.write(data);
					fstream.close();
				}
			} finally {
				if (!written && fstream != null)
				{
					fstream.write(data);
					fstream.close();
				}
				else if (fstream != null) {
					fstream.close();
				}
			}
		} catch(IOException ex) {
			ex.printStackTrace();
		}
	}
	
	private String readFile()
	{
		FileReader fstream = null;
		StringBuilder text = new StringBuilder();
		boolean read = false;
		try {
			fstream = new FileReader(this.getFilePath());
			if(fstream != null) {
				read = true;
				try  {
					BufferedReader bufferedReader = new BufferedReader(fstream);
					String line;
					// readLine strips "\n" and "\r\n" terminators, so both line endings read back
					// the same.
					while ((line = bufferedReader.readLine()) != null) {
						text.append(line);
						text.append('\n');
					}
					fstream.close();
				} catch(IOException ex) { 
					ex.printStackTrace();
					fstream.close();
				}
			}
		} catch(IOException ex) {
			ex.printStackTrace();
		} finally {
			if(!read && fstream != null) {
				try  {
					BufferedReader bufferedReader = new BufferedReader(fstream);
					String line;
					while ((line = bufferedReader.readLine()) != null) {
						text.append(line);
						text.append('\n');
					}
					fstream.close();
				} catch(IOException ex) { 
					ex.printStackTrace();
				}
			}
		}
				
	    // Lines are joined by '\n', so a stored "abc" reads back as "abc"; a missing or
	    // unreadable file yields "".
	    return text.length() > 0 ? text.substring(0, text.length() - 1) : "";
	}

	private String getFilePath()
	{
		// The directory path already ends in '/', so plain concatenation gives
		// ".../PocketTroops/userguid.txt".
		return getDirPath() + "userguid.txt";
	}
	
	private String getDirPath()
	{
		return Environment.getExternalStorageDirectory() + "/PocketTroops/";
	}
}
