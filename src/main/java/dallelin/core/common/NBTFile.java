package dallelin.core.common;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import net.minecraft.class_2487;
import net.minecraft.class_2505;
import net.minecraft.class_2507;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;

public class NBTFile
{
	/**
	 * A safe way to write an NBT data-set to a file (using a temporary file).
	 * @param nbtData - The NBT data to be written.
	 * @param saveFile - The {@link File} to write to.
	 * @param log - The file holder's logger.
	 */
	public static void write(@NotNull class_2487 nbtData, @NotNull File saveFile, @NotNull Logger log)
	{
		try
		{
			write(nbtData, saveFile);
		}
		catch (IOException error)
		{
			log.error("Failed to write file " + saveFile.getName() + " ; " + error);
		}
	}

	private static void write(@NotNull class_2487 nbtData, @NotNull File saveFile) throws IOException
	{
		// The data goes to a sibling file first, e.g. "world.dat" becomes "world.dat_tmp". If the
		// write fails, the existing save file is left untouched.
		File tempFile = new File(saveFile.getAbsolutePath() + "_tmp");
		if (tempFile.exists()) tempFile.delete();

		try (DataOutputStream dataoutputstream = new DataOutputStream(new FileOutputStream(tempFile)))
		{
			class_2507.method_10634(nbtData, dataoutputstream);
		}

		// The old file is removed before the rename because File.renameTo does not reliably
		// replace an existing target. The second exists check turns a failed delete into an
		// IOException, so the old data is kept. A failed rename is reported too; the data is then
		// left in the temporary file.
		if (saveFile.exists()) saveFile.delete();
		if (saveFile.exists()) throw new IOException("Failed to delete " + saveFile);
		if (!tempFile.renameTo(saveFile)) throw new IOException("Failed to rename " + tempFile + " to " + saveFile);
	}

	/**
	 * Reads the data from a {@link File} and returns it as NBT data for processing.
	 * @param saveFile - The {@link File} to read from.
	 * @param log - The file holder's logger.
	 * @return - The data read, or an empty {@link class_2487} if the data in the file is not valid.
	 */
	public static class_2487 read(@NotNull File saveFile, @NotNull Logger log)
	{
		// An empty compound is returned when the file is missing or cannot be read, so callers
		// never receive null.
		class_2487 nbtData = new class_2487();

		try
		{
			nbtData = read(saveFile);
		}
		catch (IOException error)
		{
			log.error("Failed to read file " + saveFile.getName() + " ; " + error);
		}

		return nbtData;
	}

	private static class_2487 read(@NotNull File saveFile) throws IOException
	{
		// A missing file is reported as an error like any other read failure, and the caller gets
		// the empty compound.
		if (!saveFile.exists()) throw new FileNotFoundException();
		try (DataInputStream datainputstream = new DataInputStream(new FileInputStream(saveFile)))
		{
			return class_2507.method_10629(datainputstream, class_2505.method_53898());
		}
	}
}
