package gama.api.additions;

import gama.api.gaml.types.GamaFileType;
import gama.api.runtime.IScope;
import java.lang.invoke.MethodType;
import java.lang.reflect.Executable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Stands in for the host platform: keeps what a plugin registers, and starts it. */
public abstract class AbstractGamlAdditions {

	public static final Class<?> SC = IScope.class, S = String.class, I = Integer.class, i = int.class,
			B = Boolean.class, IM = Object.class, GF = Object.class;
	public static final int[] AI = {};
	public static final boolean F = false;
	static final Map<String, GamaHelper> operators = new HashMap<>();

	public interface GamaHelper {
		Object run(IScope scope, Object[] args) throws Exception;
	}

	public static String[] S(String... s) {
		return s;
	}

	public static int[] I(int... n) {
		return n;
	}

	public abstract void initialize() throws Exception;

	protected void _operator(String[] names, Executable method, String d, int[] a, Class<?> r, boolean c, int t,
			int ct, int kt, int vt, GamaHelper helper, boolean f) {
		operators.put(method == null ? names[0]
				: names[0] + MethodType.methodType(void.class, method.getParameterTypes()).dropParameterTypes(0, 1).wrap(),
				helper);
	}

	protected void _operator(String[] names, Executable method, int t, int[] a, Class<?> r, boolean c, String k,
			GamaHelper helper) {
		_operator(names, method, null, a, r, c, t, 0, 0, 0, helper, F);
	}

	protected void _file(String name, Class<?> c, GamaHelper h, int t, int ct, int kt, String[] extensions) {
		for (String extension : extensions) GamaFileType.extensions.put(extension, name);
	}

	/** Runs an operator, picked by its arguments' types. */
	public static Object call(String name, Object... args) throws Exception {
		return operators.getOrDefault(name, operators.get(name
				+ MethodType.methodType(Void.class, Arrays.stream(args).map(Object::getClass).toArray(Class[]::new))))
				.run(null, args);
	}

	public static void main(String[] args) throws Exception {
		new gaml.additions.netcdf.GamlAdditions().initialize();
		Object file = call("netcdf_file", (Object[]) args), open = call("openDataSet", file);
		System.out.println(call("is_netcdf", args[0]) + " " + open);
		if ((Boolean) open) for (int g = 0; g < (Integer) call("getGridsSize", file); g++)
			System.out.println(call("getTimeAxisSize", file, g) + " times: " + call("readDataSlice", file, g, 0, 0, -1, -1));
	}
}
