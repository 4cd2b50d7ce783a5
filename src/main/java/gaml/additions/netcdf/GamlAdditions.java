/*
 * Registers the NetCDF file type and its GAML operators with the additions registry. initialize
 * runs initializeOperator, then initializeFile. Each registration pairs a reflected GamaNetCDFFile
 * method or constructor with a lambda that unpacks the argument array by position and calls that
 * member directly. A signature mismatch makes getMethod or getConstructor throw
 * NoSuchMethodException, which aborts initialize.
 */
package gaml.additions.netcdf;

import gama.api.additions.AbstractGamlAdditions;
import gama.api.gaml.types.Cast;
import gama.api.gaml.types.GamaFileType;
import gama.plugin.netcdf.file.GamaNetCDFFile;

public class GamlAdditions extends AbstractGamlAdditions {

	@Override
	public void initialize() throws SecurityException, NoSuchMethodException {
		initializeOperator();
		initializeFile();
	}

	public void initializeOperator() throws SecurityException, NoSuchMethodException {
		// o[0] is always the file; the getMethod parameter list must match the static method's
		// signature exactly.
		_operator(S("openDataSet"), GamaNetCDFFile.class.getMethod("openDataSet", SC, GamaNetCDFFile.class),
				null, AI, B, F,
				-13, -13, -13,
				-13,
				(s, o) -> GamaNetCDFFile.openDataSet(s, (GamaNetCDFFile) o[0])
				, F);

		_operator(S("getTimeAxisSize"), GamaNetCDFFile.class.getMethod("getTimeAxisSize", SC, GamaNetCDFFile.class, i),
				null, AI, I, F,
				-13, -13, -13,
				-13,
				(s, o) -> GamaNetCDFFile.getTimeAxisSize(s, (GamaNetCDFFile) o[0], Cast.asInt(s, o[1]))
				, F);

		// The five integer arguments, o[1] through o[5], each go through Cast.asInt, matching the
		// five i entries given to getMethod.
		_operator(S("readDataSlice"), GamaNetCDFFile.class.getMethod("readDataSlice", SC, GamaNetCDFFile.class, i, i, i, i, i),
				null, AI, IM, F,
				-13, -13, -13,
				-13,
				(s, o) -> GamaNetCDFFile.readDataSlice(s, (GamaNetCDFFile) o[0], Cast.asInt(s, o[1]), Cast.asInt(s, o[2]),
						Cast.asInt(s, o[3]), Cast.asInt(s, o[4]), Cast.asInt(s, o[5]))
				, F);

		_operator(S("getGridsSize"), GamaNetCDFFile.class.getMethod("getGridsSize", SC, GamaNetCDFFile.class), null,
				AI, I, F,
				-13, -13, -13,
				-13,
				(s, o) -> GamaNetCDFFile.getGridsSize(s, (GamaNetCDFFile) o[0])
				, F);

	}

	public void initializeFile() throws SecurityException, NoSuchMethodException {
		// Netcdf files
		_file("netcdf", GamaNetCDFFile.class,
				(s, o) -> new GamaNetCDFFile(s, (String) o[0]),
				5, 1,
				13, S("nc"));
		// No reflected member is given here; the lambda only checks the string's extension against
		// the "netcdf" type.
		_operator(S("is_netcdf"), null, "Returns true if the parameter is a netcdf file", I(0), B, true,
				3, 0, 0, 0,
				(s, o) -> GamaFileType.verifyExtension("netcdf", Cast.asString(s, o[0])),
				false);
		// The three netcdf_file overloads take a path alone, a path and an integer, or two
		// strings.
		_operator(S("netcdf_file"), GamaNetCDFFile.class.getConstructor(SC, S),
				13, I(0), GF, false,
				"netcdf",
				(s, o) -> new GamaNetCDFFile(s, (String) o[0]));
		_operator(S("netcdf_file"), GamaNetCDFFile.class.getConstructor(SC, S, I),
				13, I(0), GF, false,
				"netcdf",
				(s, o) -> new GamaNetCDFFile(s, (String) o[0], Cast.asInt(s, o[1])));
		_operator(S("netcdf_file"), GamaNetCDFFile.class.getConstructor(SC, S, S),
				13, I(0), GF, false,
				"netcdf",
				(s, o) -> new GamaNetCDFFile(s, (String) o[0], (String) o[1]));
	}
}
