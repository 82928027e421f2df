package kawa.lang;

import gnu.mapping.Procedure;

/**
 * Stand-in for the older Kawa's kawa.lang.Promise(Procedure), on Kawa 3.1.1's gnu.mapping.Promise:
 * forcing it calls the thunk once and keeps its value.
 */
public class Promise extends gnu.mapping.Promise<Object> {
	public Promise(Procedure thunk) {
		super(thunk);
	}
}
