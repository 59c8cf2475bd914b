package dallelin.core.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;

/**
 * Easily set your HitBox data and have this class build your VoxelShapes
 */
public class HitBoxData
{
	/**
	 * Automatically builds your VoxelShape HitBoxes by ordering arrays of double values
	 * If orientedDown, then the cords describe the HitBox facing down
	 * If !orientedDown, then the cords describe the HitBox facing north
	 * The HitBox dimensions are then rotated to face each direction
	 * Arrays that do not contain exactly 6 values are ignored
	 * <p>
	 * <li>cords[0] = x min</li>
	 * <li>cords[1] = y min</li>
	 * <li>cords[2] = z min</li>
	 * <li>cords[3] = x max</li>
	 * <li>cords[4] = y max</li>
	 * <li>cords[5] = z max</li>
	 * @param cordsets
	 * @param orientedDown
	 * @return Map of class_265 based on the directions
	 */
	public static Map<class_2350, class_265> build(double[][] cordsets, boolean orientedDown)
	{
		Map<class_2350, class_265> voxelShapeMap = new HashMap<class_2350, class_265>();
		Map<class_2350, List<class_265>> shapeMap = new HashMap<class_2350, List<class_265>>();

		for (double[] cords : cordsets)
		{
			// Arrays of other lengths are skipped silently. If every array is skipped, the result
			// map is empty.
			if (cords.length == 6)
			{
				Map<class_2350, class_265> values = getValues(orientedDown, cords);

				for (Map.Entry<class_2350, class_265> value : values.entrySet())
				{
					List<class_265> shapeList = shapeMap.getOrDefault(value.getKey(), new ArrayList<class_265>());
					shapeList.add(value.getValue());
					shapeMap.put(value.getKey(), shapeList);
				}
			}
		}

		for (Map.Entry<class_2350, List<class_265>> shapeEntry : shapeMap.entrySet())
		{
			List<class_265> shapeList = shapeEntry.getValue();
			// Each list holds at least one shape, so the first is the base and the rest, possibly
			// none, are passed as extra arguments.
			class_265[] voxels = new class_265[shapeList.size()-1];
			for (int index=0; index<voxels.length; index++) voxels[index] = shapeList.get(index+1);
			class_265 voxelShape = class_259.method_17786(shapeList.get(0), voxels);
			voxelShapeMap.put(shapeEntry.getKey(), voxelShape);
		}

		return voxelShapeMap;
	}

	/**
	 * Coordinates are in 0..16, and mirroring an axis maps v to 16 - v. Example: a north box with
	 * z 0..2 faces south as z 14..16.
	 */
	private static Map<class_2350, class_265> getValues(boolean orientedDown, double... cords)
	{
		Map<class_2350, class_265> map = new HashMap<class_2350, class_265>();

		if (orientedDown)
		{
			map.put(class_2350.field_11033, createShape(cords[0], cords[1], cords[2], cords[3], cords[4], cords[5]));
			map.put(class_2350.field_11036, createShape(cords[0], 16-cords[4], 16-cords[5], cords[3], 16-cords[1], 16-cords[2]));
			// Rewrites a down-facing box into its north-facing form so the four horizontal
			// rotations below share one formula. Example: y 0..2 with z 0..16 becomes z 0..2 with
			// y 0..16.
			cords = new double[]{ cords[0], 16-cords[5], cords[1], cords[3], 16-cords[2], cords[4] };
		}
		else
		{
			map.put(class_2350.field_11033, createShape(cords[0], cords[2], 16-cords[4], cords[3], cords[5], 16-cords[1]));
			map.put(class_2350.field_11036, createShape(cords[0], 16-cords[5], cords[1], cords[3], 16-cords[2], cords[4]));
		}
		map.put(class_2350.field_11043, createShape(cords[0], cords[1], cords[2], cords[3], cords[4], cords[5]));
		map.put(class_2350.field_11035, createShape(16-cords[3], cords[1], 16-cords[5], 16-cords[0], cords[4], 16-cords[2]));
		// West swaps axes: the new x is the old z, and the new z is 16 minus the old x. So z 0..2
		// gives x 0..2.
		map.put(class_2350.field_11039, createShape(cords[5], cords[1], 16-cords[0], cords[2], cords[4], 16-cords[3]));
		map.put(class_2350.field_11034, createShape(16-cords[2], cords[1], cords[0], 16-cords[5], cords[4], cords[3]));

		return map;
	}

	public static class_265 createShape(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		// Min and max are taken per axis, so mirrored corners can be passed in either order.
		return class_2248.method_9541(Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2), Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2));
	}
}
