/*
 * Checks under Robolectric that a fresh GuidStorage reads an empty string, and that after two
 * writes a separate instance reads back only the later GUID.
 */
package com.galrario.guidstorageplugin;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuidStorageTest {

	@Test
	public void writeReplacesStoredGuidAndReadReturnsIt() {
		GuidStorage storage = new GuidStorage();
		assertEquals("", storage.readGuidFromFile());
		storage.writeGuidToFile("first-guid");
		storage.writeGuidToFile("second-guid");
		assertEquals("second-guid", new GuidStorage().readGuidFromFile());
	}
}
