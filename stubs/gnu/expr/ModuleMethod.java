package gnu.expr;

import gnu.mapping.ProcedureN;

import java.lang.reflect.InvocationTargetException;

/**
 * Stand-in for the older Kawa's ModuleMethod, which Kawa 3.1.1 lacks: a procedure that holds its
 * module's frame, a selector and its packed arity (maxArgs << 12 | minArgs), and hands every call
 * to the frame's applyN(ModuleMethod, Object[]), where the selector picks the body.
 */
public class ModuleMethod extends ProcedureN {
	public ModuleBody module;
	public int selector;
	protected int numArgs;

	public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
		this.module = module;
		this.selector = selector;
		this.numArgs = numArgs;
		if (name != null) {
			setSymbol(name);
		}
	}

	@Override
	public int numArgs() {
		return numArgs;
	}

	@Override
	public Object applyN(Object[] args) throws Throwable {
		checkArgCount(this, args.length);
		// 3.1.1's ModuleBody has no applyN(ModuleMethod, Object[]), so the frame's own is found by name.
		try {
			return module.getClass().getMethod("applyN", ModuleMethod.class, Object[].class).invoke(module, this, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}
}
