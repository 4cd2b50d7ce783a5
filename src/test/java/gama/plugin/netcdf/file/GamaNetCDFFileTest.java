/*
 * Captures standard output while the platform runs the plugin on a sample file and then on a
 * missing one, and checks the printed lines.
 */
package gama.plugin.netcdf.file;

import static org.junit.Assert.assertEquals;

import gama.api.additions.AbstractGamlAdditions;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class GamaNetCDFFileTest {

	@Test
	public void readsTheGrids() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		AbstractGamlAdditions.main(new String[] { "src/test/resources/sample.nc", "EPSG:4326" });
		// A path that cannot be opened prints false for the extension check and for the open, and
		// no grid lines.
		AbstractGamlAdditions.main(new String[] { "missing.csv" });
		assertEquals("true true\n2 times: 1.0 2.0 3.0 4.0 5.0 6.0 \n0 times: 100.0 200.0 300.0 400.0 500.0 600.0 \n"
				+ "false false\n", out.toString());
	}
}
