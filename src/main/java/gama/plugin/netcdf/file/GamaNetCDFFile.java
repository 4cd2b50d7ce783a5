/*
 * Keeps a NetCDF path and, once it is opened, its netcdf-java GridDataset, and gives static
 * helpers that count grids, size a grid's time axis and read slices. Grids are picked by their
 * index in the dataset's grid list. openDataSet must succeed before any other helper is called,
 * because they all use the dataset it assigns.
 */
package gama.plugin.netcdf.file;

import gama.api.runtime.IScope;
import java.io.IOException;
import ucar.ma2.Array;
import ucar.nc2.Dimension;
import ucar.nc2.dt.grid.GridDataset;

/** A NetCDF file of grids, read with netcdf-java; a slice index of -1 takes a whole axis. */
public class GamaNetCDFFile {

	final String path;
	/**
	 * Stays unchanged when GridDataset.open throws, so it keeps null if no open has ever
	 * succeeded.
	 */
	GridDataset dataset;

	public GamaNetCDFFile(IScope scope, String path) {
		this.path = path;
	}

	public GamaNetCDFFile(IScope scope, String path, Integer code) {
		this(scope, path);
	}

	public GamaNetCDFFile(IScope scope, String path, String code) {
		this(scope, path);
	}

	public static boolean openDataSet(IScope scope, GamaNetCDFFile file) {
		try {
			file.dataset = GridDataset.open(file.path);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public static int getGridsSize(IScope scope, GamaNetCDFFile file) {
		return file.dataset.getGrids().size();
	}

	public static int getTimeAxisSize(IScope scope, GamaNetCDFFile file, int gridIndex) {
		Dimension time = file.dataset.getGrids().get(gridIndex).getTimeDimension();
		// A grid with no time dimension reports 0 rather than 1, as the sample's second grid
		// shows.
		return time == null ? 0 : time.getLength();
	}

	public static Array readDataSlice(IScope scope, GamaNetCDFFile file, int gridIndex, int t, int z, int y, int x)
			throws IOException {
		return file.dataset.getGrids().get(gridIndex).readDataSlice(t, z, y, x);
	}
}
