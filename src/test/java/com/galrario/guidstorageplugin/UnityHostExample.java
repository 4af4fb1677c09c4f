/*
 * Runs GuidStorage against a chosen directory by pointing Robolectric's external storage at the
 * sdcard property, then prints the stored GUID and, if one is given, writes and re-reads it.
 */
package com.galrario.guidstorageplugin;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Stands in for the Unity game that loads the plug-in: run it with
 * mvn -q test -Dtest=UnityHostExample -Dsdcard=DIR [-Dguid=VALUE]
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

	@Test
	public void run() {
		ShadowEnvironment.setExternalStorageDirectory(Paths.get(System.getProperty("sdcard")));
		GuidStorage storage = new GuidStorage();
		System.out.println("Stored GUID: " + storage.readGuidFromFile());
		String guid = System.getProperty("guid");
		// Without -Dguid the run only reads, so nothing is written.
		if(guid != null) {
			storage.writeGuidToFile(guid);
			System.out.println("Read back: " + storage.readGuidFromFile());
		}
	}
}
