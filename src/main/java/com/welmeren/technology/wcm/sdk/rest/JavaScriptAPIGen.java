/*
 * Generates a JavaScript client for the web application's JAX-RS resources and writes it under
 * /resources/js. generateJS scans WEB-INF/lib and WEB-INF/classes for @Path, filters class names
 * by package prefix and hands each class to writeCommands. writeCommands emits, through one shared
 * JSWriter, a constructor, a basePath method and the ajaxCall helper, plus an uppercased call
 * method and a matching __PATH method for each @Path method. The script is buffered in memory,
 * written to api.js, minified into api-min.js and copied unminified to one file per supported
 * locale. The generated code uses jQuery.ajax and the global named by VAR_NAME, which is declared
 * last.
 */
package com.welmeren.technology.wcm.sdk.rest;

import com.welmeren.technology.foundation.common.LocaleUtil;
import com.welmeren.technology.foundation.common.exception.StringUtil;
import com.welmeren.technology.wcm.common.annotation.WCMServiceImplementation;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.ejb.Stateless;
import javax.servlet.ServletContext;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.HEAD;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

import org.scannotation.AnnotationDB;
import org.scannotation.WarUrlFinder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JavaScriptAPIGen {
	/** 日志. */
	private static final Logger log = LoggerFactory.getLogger(JavaScriptAPIGen.class);

	/**
	 * 用于传递空间别名的请求参数名称.
	 */
	public static String SPACE_ALIAS_PARAM = "space";

	/** 注解数据库, 用于存储扫描到的 @Path 注解信息. */
	private final AnnotationDB annotationDB = new AnnotationDB();

	/** 输出的JavaScript文件的路径. */
	private String outupFile;

	/** 变量对象名称. */
	private String OBJ_NAME;

	/** 变量名称. */
	private String VAR_NAME;

	/**
	 * A null or empty list disables filtering; otherwise a class is generated only if its fully
	 * qualified name starts with one of these prefixes.
	 */
	private List<String> includedPackages = new LinkedList<String>();

	public JavaScriptAPIGen(final String varName, final String objName, final List<String> includedPackages) {
		VAR_NAME = varName;
		OBJ_NAME = objName;
		this.includedPackages = includedPackages;
	}

	/**
	 * 创建需要 输出 到 指定变量名称的 JavaScript文件.
	 *
	 * @param varName
	 *            the name of the output variable.
	 */
	public JavaScriptAPIGen(final String varName, final String objName) {
		VAR_NAME = varName;
		OBJ_NAME = objName;
	}

	/**
	 * 创建 需要输出 到指定变量名称的 JavaScript文件.
	 *
	 * @param varName
	 *            the name of the output variable.
	 */
	public JavaScriptAPIGen(final String varName) {
		VAR_NAME = varName;
		// With varName "api" the constructor becomes "__api" and the script ends with var api=new
		// __api();
		OBJ_NAME = "__" + varName;
	}

	@SuppressWarnings("unchecked")
	public void generateJS(ServletContext context) throws Exception {
		// The file's path is built from its folder's: a server that caches lookups (WildFly) keeps a
		// path looked up before its file exists as missing, and would never serve api.js.
		this.outupFile = new File(context.getRealPath("/resources/js"), "api.js").getPath();
		File dir = new File(this.outupFile).getParentFile();
		if (!dir.exists()) {
			dir.mkdirs();
		}
		log.debug("Arquivo api.js: " + this.outupFile);
		// Both the WEB-INF/lib jars and WEB-INF/classes go into one annotation index before any
		// script is written.
		annotationDB.scanArchives(WarUrlFinder.findWebInfLibClasspaths(context));
		annotationDB.scanArchives(new URL[] { WarUrlFinder.findWebInfClassesPath(context) });

		final File fout = new File(this.outupFile);
		if (!fout.exists())
			fout.createNewFile();
		// The whole script is built in memory first, so api.js and the locale copies get the same
		// bytes from one pass.
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {

			final JSWriter jsw = new JSWriter(baos);
			// 生成构造函数
			jsw.beginConstructor(OBJ_NAME);
			jsw.endConstructor();
			// Names of classes the index links to @Path; writeCommands still skips any class
			// without @Path on the class itself. A null set means nothing was found.
			Set<String> classNames = this.annotationDB.getAnnotationIndex().get(Path.class.getName());
			if (classNames != null) {
				for (String className : classNames) {
					boolean generate = false;
					if ((includedPackages != null) && !includedPackages.isEmpty()) {
						for (String s : includedPackages) {
							if (className.startsWith(s)) {
								generate = true;
								break;
							}
						}
					} else {
						generate = true;
					}
					if (generate) {
						try {
							// Loads without initialising, so static initialisers of the resource
							// classes do not run during generation; a missing class is logged and
							// skipped.
							final Class<?> clazz = Class.forName(className, false, context.getClassLoader());
							this.writeCommands(clazz, jsw, OBJ_NAME, context.getContextPath());
						} catch (ClassNotFoundException ex) {
							log.error("Javascript class [" + className + "] not found. Skipping its execution.", ex);
						}
					}
				}
			} else {
				log.error("Javascript classNames cannot be found. Skipping javascript executions.");
			}

			// Written last so every prototype member is assigned before the single instance is
			// created; the generated methods call back through this variable.
			jsw.declareVar(VAR_NAME, "new " + OBJ_NAME + "()");
			baos.flush();
		} finally {
			baos.close();
		}
		// Reading the bytes after close works because closing a ByteArrayOutputStream has no
		// effect.
		byte[] buffer = baos.toByteArray();
		generateFile(new File(this.outupFile), buffer);
		try {
			// Minifies the file just written; a failure is only logged, so api.js and the locale
			// copies are still produced.
			this.minify(fout);
		} catch (Exception e) {
			log.error("Warn in JS API Gen.", e);
		}

		for (Locale locale : LocaleUtil.getSupportedLocales()) {
			StringBuffer jsPath = new StringBuffer();
			// Inserts the locale before ".js": for api.js and a locale printed as en_US this gives
			// api_en_US.js, which holds the unminified script.
			jsPath.append(this.outupFile.substring(0, this.outupFile.lastIndexOf(".js")));
			jsPath.append("_");
			jsPath.append(locale.toString());
			jsPath.append(".js");
			generateFile(new File(jsPath.toString()), buffer);
		}
	}

	/**
	 * Overwrites outputFile with the bytes and closes the stream even when the write fails.
	 */
	private void generateFile(File outputFile, byte[] file) throws IOException {
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(outputFile);
			fos.write(file);
			fos.flush();
		} finally {
			if (null != fos) {
				fos.close();
			}
		}

	}

	/**
	 * compress.
	 *
	 * @throws IOException
	 *             output exception
	 * @throws JSMin.UnterminatedRegExpLiteralException
	 *             reg exp exception
	 * @throws JSMin.UnterminatedCommentException
	 *             comment exception
	 * @throws JSMin.UnterminatedStringLiteralException
	 *             string exception
	 */
	private void minify(final File input) throws IOException, JSMin.UnterminatedRegExpLiteralException, JSMin.UnterminatedCommentException,
			JSMin.UnterminatedStringLiteralException {
		// 创建输入流
		InputStream in = new BufferedInputStream(new FileInputStream(input));

		try {
			// Input /x/api.js gives output /x/api-min.js; a path without ".js" makes lastIndexOf
			// return -1, and substring then throws.
			String minPath = input.getAbsolutePath();

			// 输出文件名: 将 ".js" 替换为 "-min.js"
			minPath = minPath.substring(0, minPath.lastIndexOf(".js"));
			minPath = minPath + "-min.js";

			OutputStream out = new BufferedOutputStream(new FileOutputStream(minPath));

			try {
				// Compress
				JSMin min = new JSMin(in, out);
				min.jsmin();
			} finally {
				// 压缩完成后关闭输出文件.
				out.close();
			}
		} finally {
			// Fecha arquivo fonte apos finalizar compactacao.
			in.close();
		}
	}

	/**
	 * Extracts the relative URL from a operation by replacing its parameters to
	 * use the encodeURIComponent function.
	 *
	 * @param op
	 *            the operation
	 * @return the relative URL
	 */
	private String extractPath(final String op) {
		// Turns a JAX-RS template into a JavaScript string expression whose {name} parts become
		// encodeURIComponent(name) calls on the generated function's parameters: "/items/{id}"
		// gives "/items/"+encodeURIComponent(id)+"". Other characters are copied unchanged.
		final StringBuilder b = new StringBuilder();
		char[] chrs = op.toCharArray();

		b.append('"');
		for (int i = 0; i < chrs.length; i++) {
			if (chrs[i] == '{')
				b.append("\"+encodeURIComponent(");
			else if (chrs[i] == '}')
				b.append(")+\"");
			else {
				b.append(chrs[i]);
			}
		}
		b.append('"');
		return b.toString();
	}

	/**
	 * 为 REST 类生成 JavaScript 调用代码.
	 *
	 * @param cl
	 *            the java class.
	 * @param jsw
	 *            the script writer.
	 * @param objName
	 *            the inner class on script API.
	 * @param endpoint
	 *            the context path.
	 */
	private void writeCommands(Class<?> cl, JSWriter jsw, String objName, String endpoint) {

		Path mainPath = cl.getAnnotation(Path.class);

		if (mainPath == null) {
			return;
		}

		// The name defaults to the simple class name. A non-empty @Stateless name replaces it, and
		// WCMServiceImplementation runtimeName replaces both.
		String commandName = cl.getSimpleName();

		if (cl.isAnnotationPresent(Stateless.class)) {
			Stateless st = cl.getAnnotation(Stateless.class);
			if (st.name().length() > 0) {
				commandName = st.name();
			}
		}

		if (cl.isAnnotationPresent(WCMServiceImplementation.class)) {
			WCMServiceImplementation serviceImpl = cl.getAnnotation(WCMServiceImplementation.class);
			// runtimeName is used even when it is empty, unlike the @Stateless name.
			commandName = serviceImpl.runtimeName();
		}

		// generate command details
		String bp = mainPath.value();
		// sometimes path have prefix of "/api/rest" or "api/rest"
		// if don't have, add "api/rest"
		if (!bp.startsWith("api/rest") && !bp.startsWith("/api/rest")) {
			if (bp.startsWith("/")) {
				bp = "api/rest" + bp;
			} else {
				bp = "api/rest/" + bp;
			}
		}

		// Per-class constructor name, for example __api_ItemService for objName __api and command
		// ItemService.
		final String objType = objName.concat("_").concat(commandName);
		final Method[] mtds = cl.getMethods();

		if (bp.length() > 0 && bp.charAt(0) != '/')
			bp = "/".concat(bp);
		// bp becomes a quoted JavaScript literal: class path "items" with context path /ctx ends
		// as "/ctx/api/rest/items", quotes included.
		bp = "\"" + endpoint.concat(bp).concat("\"");

		// Empty constructor for the class object; the instance attached to the root prototype at
		// the end is built from it.
		jsw.beginConstructor(objType);
		jsw.endConstructor();

		jsw.beginMethod(objType, "basePath");
		jsw.write("return ");
		jsw.write(bp);
		jsw.write(";");
		jsw.endMethod();

		// For this one command name, fixed LOGIN and LOGOFF methods are written that post
		// synchronously to the login and logout servlets and return response.logged. objName
		// equals OBJ_NAME here because generateJS passes OBJ_NAME.
		if (commandName.equals("SecurityService")) {
			jsw.writeln(OBJ_NAME + "_SecurityService.prototype.LOGIN = function(user,password){");
			jsw.writeln("    var __ret__=null;");
			jsw.writeln("    var __postdata__= {");
			jsw.writeln("        \"j_username\":user,");
			jsw.writeln("        \"j_password\":password,");
			jsw.writeln("        \"keepalive\":false");
			jsw.writeln("    };");
			jsw.writeln("    jQuery.ajax( {");
			jsw.writeln("        type : \"POST\",");
			jsw.writeln("        async : false,");
			jsw.writeln("        url : '" + endpoint + "/api/servlet/login.do',");
			jsw.writeln("        dataType : \"application/json\",");
			jsw.writeln("        data: __postdata__,");
			jsw.writeln("        contentType: \"application/x-www-form-urlencoded; charset=utf-8\",");
			jsw.writeln("        success : function(response) {");
			jsw.writeln("            __ret__=response.logged;");
			jsw.writeln("        },");
			jsw.writeln("        error : function(XMLHttpRequest, textStatus, errorThrown) {");
			jsw.writeln("            errorThrown=eval('('+XMLHttpRequest.responseText+')');");
			jsw.writeln("            throw errorThrown;");
			jsw.writeln("        }");
			jsw.writeln("    });");
			jsw.writeln("    return __ret__;");
			jsw.writeln("};");

			jsw.writeln(OBJ_NAME + "_SecurityService.prototype.LOGOFF = function(){");
			jsw.writeln("    var __ret__=null;");
			jsw.writeln("    var __postdata__= null;");
			jsw.writeln("    jQuery.ajax( {");
			jsw.writeln("        type : \"POST\",");
			jsw.writeln("        async : false,");
			jsw.writeln("        url : '" + endpoint + "/api/servlet/logout.do',");
			jsw.writeln("        dataType : \"application/json\",");
			jsw.writeln("        data: __postdata__,");
			jsw.writeln("        contentType: \"application/x-www-form-urlencoded; charset=utf-8\",");
			jsw.writeln("        success : function(response) {");
			jsw.writeln("            __ret__=response.logged;");
			jsw.writeln("        },");
			jsw.writeln("        error : function(XMLHttpRequest, textStatus, errorThrown) {");
			jsw.writeln("            errorThrown=eval('('+XMLHttpRequest.responseText+')');");
			jsw.writeln("            throw errorThrown;");
			jsw.writeln("        }");
			jsw.writeln("    });");
			jsw.writeln("    return __ret__;");
			jsw.writeln("};");
		}

		// Helper on the root prototype, written again with the same text for each class. With
		// __callData.async false it blocks and returns the response; otherwise it hands the
		// response to __callData.success with __callData.oObj as this. On error the response text
		// is evaluated and passed to __callData.errorCallback if that is set, and thrown
		// otherwise.
		jsw.writeln(
				OBJ_NAME + ".prototype.ajaxCall = function(__httpMethod__, __callData, __cmdurl__, __datatype__, __contentType__, __postdata__){");
		jsw.declareVar("\t__ret__", "null");
		jsw.writeln("\tjQuery.ajax( {");

		jsw.writeln("    \ttype : __httpMethod__ ,");
		jsw.writeln("    \tasync : __callData.async,");
		jsw.writeln("    \turl : __cmdurl__ ,");
		jsw.writeln("    \tdataType : __datatype__,");
		jsw.writeln("    \tcontentType: __contentType__ +\"; charset=utf-8\",");
		jsw.writeln("    \tdata: __postdata__,");
		jsw.writeln("    \tsuccess : function(response) {");

		jsw.beginIf("      \t__callData.async == false");
		jsw.assign("      \t__ret__", "response");
		jsw.enterElse();
		jsw.writeln("      \t__callData.success.call(__callData.oObj, response, __callData);");
		jsw.endIf();
		jsw.writeln("    \t},");
		jsw.writeln("    \terror : function(XMLHttpRequest, textStatus, errorThrown) {");
		jsw.assign("      \terrorThrown", "eval('('+XMLHttpRequest.responseText+')')");
		jsw.writeln("      \tif (__callData.errorCallback) {");
		jsw.writeln("          \t__callData.errorCallback.call(__callData.oObj, XMLHttpRequest, textStatus, errorThrown, __callData);");
		jsw.writeln("      \t}else{");
		jsw.writeln("          \tthrow errorThrown;");
		jsw.writeln("    \t}}");
		jsw.writeln("\t});");
		jsw.beginIf("\t__callData.async == false");
		jsw.writeln("    \treturn __ret__;");
		jsw.endIf();
		jsw.writeln("\t}");

		// getMethods includes inherited public methods; only those carrying @Path become client
		// calls.
		for (Method mtd : mtds) {
			String contentType = "application/x-www-form-urlencoded";
			if (!Modifier.isPublic(mtd.getModifiers()) || !mtd.isAnnotationPresent(Path.class))
				continue;

			if (mtd.isAnnotationPresent(Consumes.class)) {
				Consumes consumes = mtd.getAnnotation(Consumes.class);
				String[] value = consumes.value();
				if (value != null && value.length > 0) {
					// Only the first @Consumes type is used; without one, calls are sent
					// form-encoded.
					contentType = value[0];
				}
			}

			String mp = "/";
			if (mtd.isAnnotationPresent(Path.class)) {
				Path mpath = mtd.getAnnotation(Path.class);
				mp = mpath.value();
			}
			// A method path is relative to the class path whether or not it starts with "/", as
			// for the class path above: "{id}" under "items" is "items/{id}".
			if (!mp.startsWith("/"))
				mp = "/".concat(mp);

			Produces produces = mtd.getAnnotation(Produces.class);
			mp = extractPath(mp);

			final Class<?>[] pts = mtd.getParameterTypes();
			final Annotation[][] pan = mtd.getParameterAnnotations();
			// Slot 0 is the callback object __callData; slot i+1 names Java parameter i in the
			// generated function.
			final String[] sparms = new String[pan.length + 1];
			sparms[0] = "__callData";

			ArrayList<String> qparms = new ArrayList<String>();
			ArrayList<String> pparms = new ArrayList<String>();
			ArrayList<String> pathParams = new ArrayList<String>();
			// A parameter with @QueryParam or @PathParam takes the annotation value as its name;
			// any other parameter is treated as a request body.
			for (int i = 0; i < pan.length; ++i) {
				Annotation[] paramAnnotations = pan[i];
				for (Annotation an : paramAnnotations) {
					if (an.annotationType().equals(QueryParam.class)) {
						QueryParam qp = (QueryParam) an;
						sparms[i + 1] = qp.value();
						qparms.add(qp.value());
					} else if (an.annotationType().equals(PathParam.class)) {
						PathParam pp = (PathParam) an;
						sparms[i + 1] = pp.value();
						pathParams.add(pp.value());
					}

				}
				if (sparms[i + 1] == null) {
					if (pts[i].isArray()) {
						// Unannotated parameters are named obj_ plus the simple type name with
						// array brackets removed, so String[] becomes obj_String.
						sparms[i + 1] = "obj_".concat(pts[i].getSimpleName().replaceAll("\\[\\]", ""));
					} else {
						sparms[i + 1] = "obj_".concat(pts[i].getSimpleName());
					}

					pparms.add(sparms[i + 1]);
				}
			}
			
			// Each call method gets a companion NAME__PATH that takes only the path parameters and
			// returns the URL without its query string, for example GETITEM__PATH(id).
			methodPath(jsw, objType, mtd.getName().toUpperCase(), sparms, bp.concat("+").concat(mp), pathParams);
			// Java method getItem becomes GETITEM, taking __callData followed by every parameter
			// name.
			jsw.beginMethod(objType, mtd.getName().toUpperCase(), sparms);

			final String dataType;
			if (produces != null) {
				// Only the first @Produces type becomes the jQuery dataType; without @Produces it
				// is text.
				dataType = produces.value()[0];
			} else {
				dataType = "text";
			}
			// GET is the default.
			String httpMet = "GET";
			if (mtd.isAnnotationPresent(POST.class)) {
				httpMet = "POST";
			} else if (mtd.isAnnotationPresent(DELETE.class)) {
				httpMet = "DELETE";
			} else if (mtd.isAnnotationPresent(PUT.class)) {
				httpMet = "PUT";
			} else if (mtd.isAnnotationPresent(HEAD.class)) {
				httpMet = "HEAD";
			}

			jsw.declareVar("__cmdurl__", bp.concat("+").concat(mp), false);
			jsw.declareVar("__ret__", "null");
			jsw.writeln("WCMAPI.extendSession();");

			// Every call adds the space alias first, writing __cmdurl__+="?space=" +
			// WCMAPI.getSpaceAlias() + ""; so later query parameters can start with &.
			jsw.appendToVar("__cmdurl__", "?" + SPACE_ALIAS_PARAM + "=\" + WCMAPI.getSpaceAlias() + \"", true);
			if (qparms.size() > 0) {
				for (String qp : qparms) {
					final String encodedQP = StringUtil.urlEncode(qp);
					// The parameter name itself is the JavaScript condition, so a value of null,
					// undefined, 0, false or an empty string is left out of the URL.
					jsw.beginIf(qp);
					jsw.appendToVar("__cmdurl__", "&".concat(encodedQP).concat("="), true);
					jsw.appendToVar("__cmdurl__", "encodeURIComponent(".concat(qp).concat(")"), false);
					jsw.endIf();
				}
			}

			String postData;
			if (pparms.size() > 0) {
				// Only the first unannotated parameter is serialised to JSON as the body; with
				// none, jQuery receives undefined.
				postData = "JSON.stringify(" + pparms.get(0) + ")";
			} else {
				postData = "undefined";
			}

			// The call goes through the global instance named VAR_NAME, declared at the end of the
			// script, rather than through this.
			jsw.assign("__ret__", VAR_NAME + ".ajaxCall(\"" + httpMet + "\", __callData, __cmdurl__, \"" + dataType + "\", \"" + contentType + "\", "
					+ postData + ")");

			jsw.writeln("    return __ret__;");
			jsw.endMethod();
		}

		// Attaches the class object to the root prototype, so clients call, for example,
		// api.ItemService.GETITEM(callData, id).
		jsw.assign(objName.concat(".prototype.").concat(commandName), "new ".concat(objType));

	}

	/**
	 * Writes objType.prototype.NAME__PATH = function(pathParams){return path;}, where path is the
	 * quoted base path plus the converted method path.
	 */
	private void methodPath(final JSWriter jsw, final String objType, final String methodName, final String[] sparms, final String path,
			ArrayList<String> pathParams) {
		String[] params = new String[pathParams.size()];
		params = pathParams.toArray(params);
		jsw.beginMethod(objType, methodName + "__PATH", params);
		jsw.write("return ");
		jsw.write(path);
		jsw.write(";");
		jsw.endMethod();
	}
}
