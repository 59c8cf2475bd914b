/*
 * Round-trips a nested value through NBTFile.write and NBTFile.read in a temporary folder, then
 * checks overwriting an existing file and reading a file that is absent.
 */
package dallelin.core.common;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class NBTFileTest
{
	@Test
	void writeRead(@TempDir File dir)
	{
		Logger log = LoggerFactory.getLogger("test");
		File file = new File(dir, "d.dat");
		class_2487 nbt = new class_2487(), inner = new class_2487();
		class_2499 list = new class_2499();
		list.add(class_2519.method_23256("a"));
		inner.method_10582("k", "v");
		nbt.method_10582("s", "t");
		nbt.method_10566("n", inner);
		nbt.method_10566("l", list);
		NBTFile.write(nbt, file, log);
		class_2487 read = NBTFile.read(file, log);
		assertEquals(nbt, read);
		assertEquals("a", read.method_10554("l", 8).method_10608(0));
		// A finished write must leave no "d.dat_tmp" file beside the target.
		assertFalse(new File(dir, "d.dat_tmp").exists());
		NBTFile.write(inner, file, log);
		assertEquals(inner, NBTFile.read(file, log));
		// A file that does not exist reads as a value whose method_33133 is true, not as an
		// exception.
		assertTrue(NBTFile.read(new File(dir, "none"), log).method_33133());
	}
}
