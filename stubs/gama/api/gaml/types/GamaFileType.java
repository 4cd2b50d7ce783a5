package gama.api.gaml.types;

import java.util.HashMap;
import java.util.Map;

/** Stands in for the host platform's file types: the kind each extension is for. */
public class GamaFileType {

	public static final Map<String, String> extensions = new HashMap<>();

	public static boolean verifyExtension(String kind, String path) {
		return kind.equals(extensions.get(path.substring(path.lastIndexOf('.') + 1)));
	}
}
