package com.google.youngandroid;

import android.app.Activity;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Procedure0;
import gnu.mapping.Procedure1;
import gnu.mapping.Procedure2;
import gnu.mapping.ProcedureN;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;
import gnu.math.Numeric;

import java.util.ArrayList;
import java.util.List;

import kawa.standard.Scheme;

/**
 * Stand-in for the builder's runtime module (no registry serves it): the members that compiled
 * screens call. Properties and methods are reached through Kawa's Invoke on the component bound
 * under a name in the current form, with each argument coerced to the type its call names.
 */
public class runtime extends ModuleBody implements Runnable {
	public static Object $Stthis$Mnform$St;
	// Only a test's own call sets it: the app runs compiled, never in the builder's live view.
	public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
	public static final Object $Stthe$Mnnull$Mnvalue$St = null;

	public static final Procedure make$Mnyail$Mnlist = new ProcedureN("make-yail-list") {
		@Override
		public Object applyN(Object[] items) {
			return LList.makeList(items, 0);
		}
	};

	public static final Procedure yail$Mnequal$Qu = new Procedure2("yail-equal?") {
		@Override
		public Object apply2(Object a, Object b) {
			return Scheme.isEqual.apply(a, b);
		}
	};

	public static final Procedure yail$Mnnot = new Procedure1("yail-not") {
		@Override
		public Object apply1(Object value) {
			return value == Boolean.FALSE;
		}
	};

	public static final Procedure string$Mncontains = new Procedure2("string-contains") {
		@Override
		public Object apply2(Object text, Object piece) {
			return text.toString().contains(piece.toString());
		}
	};

	public static final Procedure close$Mnapplication = new Procedure0("close-application") {
		@Override
		public Object apply0() {
			((Activity) $Stthis$Mnform$St).finish();
			return Values.empty;
		}
	};

	private static final Object NOT_COERCED = new Object();

	/**
	 * The module's body, run by each screen's run(): the active form becomes the current one and,
	 * once the screen has made its environment, is bound there under its own name, so that the
	 * live view's declarations find it as a container.
	 */
	@Override
	public void run() {
		setThisForm();
		Environment environment = environment("form$Mnenvironment");
		if (environment != null) {
			environment.put((Symbol) field("form$Mnname$Mnsymbol"), $Stthis$Mnform$St);
		}
	}

	public static void setThisForm() {
		$Stthis$Mnform$St = Form.getActiveForm();
	}

	public static void initRuntime() {
		setThisForm();
	}

	private static Object field(String name) {
		try {
			return SlotGet.field.apply2($Stthis$Mnform$St, name);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private static Environment environment(String name) {
		return (Environment) field(name);
	}

	public static Object lookupInCurrentFormEnvironment(Symbol name) {
		return environment("form$Mnenvironment").get(name, Boolean.FALSE);
	}

	public static void addToCurrentFormEnvironment(Symbol name, Object value) {
		environment("form$Mnenvironment").put(name, value);
	}

	public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
		return environment("global$Mnvar$Mnenvironment").get(name, defaultValue);
	}

	public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
		environment("global$Mnvar$Mnenvironment").put(name, value);
		return null;
	}

	/**
	 * Creates the component in its container, stores it in the form's field of that name, binds it
	 * and applies its properties at once.
	 */
	public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object initThunk) {
		try {
			Object component = Invoke.make.apply2(type, lookupInCurrentFormEnvironment((Symbol) containerName));
			SlotSet.setField.apply3($Stthis$Mnform$St, componentName, component);
			addToCurrentFormEnvironment((Symbol) componentName, component);
			if (initThunk != Boolean.FALSE) {
				((Procedure) initThunk).apply0();
			}
			((Form) $Stthis$Mnform$St).callInitialize(component);
			return component;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public static Object setAndCoerceProperty$Ex(Object componentName, Object propertyName, Object value, Object type) {
		return invoke(componentName, propertyName, coerceArgs(propertyName, LList.list1(value), LList.list1(type)));
	}

	public static Object getProperty$1(Object componentName, Object propertyName) {
		return invoke(componentName, propertyName, LList.Empty);
	}

	public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types) {
		return invoke(componentName, methodName, coerceArgs(methodName, args, types));
	}

	public static Object callYailPrimitive(Object primitive, Object args, Object types, Object name) {
		try {
			return Scheme.apply.apply2(primitive, coerceArgs(name, args, types));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private static Object invoke(Object componentName, Object memberName, LList args) {
		List<Object> call = new ArrayList<>();
		call.add(lookupInCurrentFormEnvironment((Symbol) componentName));
		call.add(memberName.toString());
		call.addAll(args);
		try {
			return sanitizeComponentData(Invoke.invoke.applyN(call.toArray()));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Coerces each argument to the type at its place (number, text, boolean, component, list,
	 * any); one that can't be coerced signals a runtime error naming the call.
	 */
	private static LList coerceArgs(Object callName, Object args, Object types) {
		List<Object> coerced = new ArrayList<>();
		Object type = types;
		for (Object arg : (LList) args) {
			Object value = coerce(arg, ((Pair) type).getCar().toString());
			if (value == NOT_COERCED) {
				signalRuntimeError("The operation " + callName + " cannot accept the arguments: " + args, "Bad arguments to " + callName);
			}
			coerced.add(value);
			type = ((Pair) type).getCdr();
		}
		return LList.makeList(coerced);
	}

	private static Object coerce(Object value, String type) {
		switch (type) {
		case "number":
			if (value instanceof Number) {
				return sanitizeComponentData(value);
			}
			try {
				return IntNum.valueOf(value.toString().trim(), 10);
			} catch (RuntimeException notInteger) {
				try {
					return DFloNum.make(Double.parseDouble(value.toString()));
				} catch (RuntimeException notNumber) {
					return NOT_COERCED;
				}
			}
		case "text":
			return value == null ? NOT_COERCED : value.toString();
		case "boolean":
			return value instanceof Boolean ? value : NOT_COERCED;
		case "component":
			return value instanceof Component ? value : NOT_COERCED;
		case "list":
			return value instanceof List ? value : NOT_COERCED;
		default:
			return value;
		}
	}

	/**
	 * Java numbers become Kawa numbers, as the blocks compute with those; other values pass as they
	 * are.
	 */
	public static Object sanitizeComponentData(Object data) {
		if (data instanceof Numeric || !(data instanceof Number)) {
			return data;
		}
		return data instanceof Double || data instanceof Float
				? DFloNum.make(((Number) data).doubleValue())
				: IntNum.make(((Number) data).longValue());
	}

	public static String getDisplayRepresentation(Object value) {
		return String.valueOf(value);
	}

	public static Object signalRuntimeError(Object message, Object errorType) {
		throw new YailRuntimeError(message.toString(), errorType.toString());
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
