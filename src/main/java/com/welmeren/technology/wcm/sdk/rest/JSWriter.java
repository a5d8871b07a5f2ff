/*
 * Builds JavaScript source text piece by piece on a PrintWriter wrapped around the given stream.
 * Every method writes its fragment and flushes at once, so the text appears in the order the calls
 * are made. No nesting is tracked: callers must pair each begin call with its matching end call.
 * Names, conditions and values are written verbatim as JavaScript.
 */
package com.welmeren.technology.wcm.sdk.rest;

import java.io.OutputStream;
import java.io.PrintWriter;

public class JSWriter {
	private final PrintWriter _out;

	public JSWriter(OutputStream fos) {
		_out = new PrintWriter(fos);
	}

	/**
	 * Writes no newline; endConstructor closes it, giving "function X(){}" on one line.
	 */
	public void beginConstructor(String objName) {
		_out.write("function " + objName + "(){");
		_out.flush();
	}

	public void endConstructor() {
		_out.write("}");
		_out.println();
		_out.flush();
	}

	public void beginMethod(String objName, String mname, String... params) {
		_out.write(objName);
		_out.write(".prototype");
		_out.write(".");
		_out.write(mname);
		_out.write(" = function(");

		// Commas go only between parameters: beginMethod("A","get","x","y") writes
		// "A.prototype.get = function(x,y){", and no parameters give "()".
		int i = 0, max = params.length;
		if (max > i) {
			do {
				_out.write(params[i]);
				if (++i < max)
					_out.write(',');
				else
					break;
			} while (true);
		}

		_out.write("){");
		_out.println();
		_out.flush();
	}

	public void beginInnerMethod(String objNames, String innerObjName, String mname, String... params) {
		_out.write(objNames);
		_out.write(".prototype");
		_out.write(".");
		_out.write(innerObjName);
		_out.write(".prototype");
		_out.write(".");
		_out.write(mname);
		_out.write(" = function(");
		int i = 0, max = params.length;

		if (max > i) {
			do {
				// Unlike beginMethod, a null parameter here stops with an exception naming the
				// method, the inner object and the position.
				if (params[i] == null) {
					throw new IllegalArgumentException("Method [" + mname + "] of [" + innerObjName + "] has parameter [" + i + "] null");
				}
				_out.write(params[i]);
				if (++i < max)
					_out.write(',');
				else
					break;
			} while (true);
		}
		_out.write("){");
		_out.println();
		_out.flush();

	}

	public void endMethod() {
		_out.write('}');
		_out.println();
		_out.flush();
	}

	public void beginIf(final String condition) {
		_out.write("if (" + condition + "){");
		_out.println();
		_out.flush();
	}

	public void enterElse() {
		_out.print("}else{\n");
		_out.flush();
	}

	public void endIf() {
		_out.print("}\n");
		_out.flush();
	}

	public void declareSubObject(final String objName, final String subName) {
		_out.write(objName);
		_out.write(".prototype.");
		_out.write(subName);
		_out.write("= function(){");
		_out.write("};");
		_out.println();
		_out.flush();
	}

	/**
	 * vl is written as is, so it must be a JavaScript expression unless withQuotes wraps it as a
	 * string literal: ("n","1",true) writes var n="1"; and ("n","1",false) writes var n=1;
	 */
	public void declareVar(String name, String vl, boolean withQuotes) {
		_out.write("var ");
		_out.write(name);
		_out.write('=');

		if (withQuotes)
			_out.write("\"");
		_out.write(vl);
		if (withQuotes)
			_out.write("\"");

		_out.write(";");
		_out.println();
		_out.flush();
	}

	public void declareVar(String name, String vl) {
		declareVar(name, vl, false);
	}

	public void appendToVar(String varName, String value, boolean quote) {
		_out.write(varName);
		_out.write("+=");
		if (quote)
			_out.write('\"');
		_out.write(value);
		if (quote)
			_out.write('\"');
		_out.print(";\n");
		_out.flush();
	}

	public void write(String data) {
		_out.print(data);
		_out.flush();
	}

	public void writeln(String data) {
		_out.print(data);
		_out.println();
		_out.flush();
	}

	public void assign(String name, String vl) {
		_out.write(name);
		_out.write('=');
		_out.write(vl);
		_out.write(";");
		_out.println();
		_out.flush();
	}
}
