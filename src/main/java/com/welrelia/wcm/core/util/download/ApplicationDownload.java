/*
 * Packages a stored web application as a Maven-style project zip. generate checks the application
 * entity, then copies its WEB-INF/classes into src/main/resources and the rest of its files into
 * src/main/webapp inside a temp directory. It then writes a generated pom.xml and default web.xml
 * and jboss-web.xml, and zips the tree with ZipUtils.compactFile. The source root is resolved
 * lazily and cached in pathResources. getProperties reads that field directly, so the zip name can
 * be built only after the root has been resolved.
 */
package com.welrelia.wcm.core.util.download;

import com.welrelia.wcm.core.exception.ApplicationDownloadException;
import com.welrelia.wcm.core.util.DefaultPomGenerator;
import com.welrelia.wcm.core.util.WebXMLUtil;
import com.welrelia.wcm.core.util.ZipUtils;
import com.welrelia.wcm.core.vo.DefaultPomVO;
import com.welmeren.technology.foundation.common.ServiceLocator;
import com.welmeren.technology.wcm.core.entity.WCMApplication;

import java.io.ByteArrayInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Properties;

import javax.naming.NamingException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.commons.io.FileUtils;

public class ApplicationDownload {
	private WCMApplication application;
	/**
	 * Stays null until getPathResources runs.
	 */
	private Path pathResources;
	
	public ApplicationDownload(WCMApplication application) {
		this.application = application;
	}
	
	private Path getPathResources() throws NamingException {
		if (pathResources == null) {
			// For example, a globalDataDir of /data and an application code of APP1 give
			// /data/wcmROOT/APP1.
			pathResources = Paths.get(ServiceLocator.getInstance().getProperty("wcm/globalDataDir"), "wcmROOT", this.application.getCode());
		}
		
		return pathResources;
	}
	
	private Properties getProperties() throws IOException {
		// Uses the field rather than getPathResources. It works inside generate because the copy
		// steps have already resolved the root by this point.
		Path propertiesPath = Paths.get(this.pathResources.toString(), "WEB-INF", "classes", "application.info");
		Properties prop  = new Properties();
		try (FileReader reader = new FileReader(propertiesPath.toFile())) {
			prop.load(reader);
		}
		
		return prop;
	}
	
	private String getZipFileName() throws IOException {
		return getDefaultFileName(getProperties()).toString();
	}
	
	/**
	 * The steps run in this order: validation first, then the copies, then pom.xml, web.xml and
	 * jboss-web.xml. The last two overwrite any copied from the application. The working copy is
	 * removed afterwards, and the caller owns the returned zip and its directory.
	 */
	public Path generate() throws ApplicationDownloadException {
		Path tempDirectory = null;
		try {
			validate();
			tempDirectory = Files.createTempDirectory("componentTempFolder");
			Path zipSrcMainWebapp = Files.createDirectories(Paths.get(tempDirectory.toString(), "src", "main", "webapp"));
			copySrcMainResources(getPathResources().toString(), tempDirectory);
			copySrcMainWebApp(getPathResources().toString(), tempDirectory, zipSrcMainWebapp);
			copyDefaultPom(tempDirectory);
			copyDefaultWebXml(zipSrcMainWebapp);
			copyJbossWebXml(zipSrcMainWebapp);
			Path tempZipFile = Paths.get(Files.createTempDirectory("tempDownloadArtifact").toString(), getZipFileName());
			
			ZipUtils.compactFile(tempDirectory, tempZipFile);
			
			return tempZipFile;
		} catch (IOException | NamingException | TransformerException | ParserConfigurationException e) {
			// Every listed failure maps to the same general message key.
			throw new ApplicationDownloadException("wcmapplicationcenter.download.generalError");
		} finally {
			if (tempDirectory != null) {
				// Runs on both success and failure, after the zip has been written. Any error
				// during deletion is ignored.
				FileUtils.deleteQuietly(tempDirectory.toFile());
			}
		}
		
	}
	
	/**
	 * Checks run in order, so the null check protects the later getter calls.
	 */
	private void validate() throws ApplicationDownloadException {
		if (this.application == null) {
			throw new ApplicationDownloadException("wcmapplicationcenter.download.applicationDontExist");
		} else if (this.application.getIsExtension()) {
			throw new ApplicationDownloadException("wcmapplicationcenter.download.applicationIsExtension");
		} else if (!this.application.getApplicationExtensible()){
			throw new ApplicationDownloadException("wcmapplicationcenter.download.applicationNotExtensible");
		}
	}
	
	private void copyJbossWebXml(Path zipSrcMainWebapp) throws ParserConfigurationException, TransformerException, IOException {
		Path zipJbossWebXml = Paths.get(zipSrcMainWebapp.toString(), "WEB-INF", "jboss-web.xml");
		byte[] jbossWebXml = WebXMLUtil.getDefaulJbossWebXML(this.application.getCode(), false);
		Files.copy(new ByteArrayInputStream(jbossWebXml), zipJbossWebXml, StandardCopyOption.REPLACE_EXISTING);
	}

	private void copyDefaultWebXml(Path zipSrcMainWebapp) throws IOException {
		byte[] webXml = WebXMLUtil.getDefaultWebXML();
		
		Path zipWebXml = Paths.get(zipSrcMainWebapp.toString(), "WEB-INF", "web.xml");
		Files.copy(new ByteArrayInputStream(webXml), zipWebXml, StandardCopyOption.REPLACE_EXISTING);
	}

	private void copyDefaultPom(Path tempDirectory) throws IOException, TransformerException, ParserConfigurationException {
		Path zipPom = Paths.get(tempDirectory.toString(), "pom.xml");
		// The groupId is always com.welrelia, and the artifactId is the application code.
		DefaultPomVO pomVo = new DefaultPomVO(zipPom, "com.welrelia", this.application.getCode(), this.application.getApplicationVersion(), this.application.getTitle(), this.application.getDescription());
		DefaultPomGenerator.generate(pomVo);
	}

	private void copySrcMainWebApp(String root, Path tempDirectory, Path zipSrcMainWebapp) throws IOException {
		Path rootPath = Paths.get(root);
		// Copies the whole application root, including META-INF and WEB-INF/classes. Both are
		// removed again below, since the classes already sit in src/main/resources.
		FileUtils.copyDirectory(rootPath.toFile(), zipSrcMainWebapp.toFile());
		
		Path zipWebappMetaInf = Files.createDirectories(Paths.get(tempDirectory.toString(), "src", "main", "webapp", "META-INF"));
		FileUtils.deleteDirectory(zipWebappMetaInf.toFile());
		
		// Creating the path and then deleting only classes leaves WEB-INF in place. The later
		// web.xml and jboss-web.xml writes need that directory.
		Path zipWebappWebInfClasses = Files.createDirectories(Paths.get(tempDirectory.toString(), "src", "main", "webapp", "WEB-INF", "classes"));
		FileUtils.deleteDirectory(zipWebappWebInfClasses.toFile());
	}

	private void copySrcMainResources(String root, Path tempDirectory) throws IOException {
		Path webInfClasses = Paths.get(root, "WEB-INF", "classes");
		Path zipSrcMainResources = Files.createDirectories(Paths.get(tempDirectory.toString(), "src", "main", "resources"));
		
		// FileUtils.copyDirectory throws when WEB-INF/classes is missing, and generate turns that
		// into the general error.
		FileUtils.copyDirectory(webInfClasses.toFile(), zipSrcMainResources.toFile());
	}
	
	/**
	 * For example, type web, product portal, code APP1 and version 1.0 give
	 * web-portal-APP1-1.0.zip. A missing property is appended as the text null.
	 */
	private StringBuilder getDefaultFileName(final Properties properties) {
		return new StringBuilder(String.valueOf(properties.getProperty("application.type")))
				.append("-").append(properties.getProperty("application.product"))
				.append("-").append(properties.getProperty("application.code"))
				.append("-").append(this.application.getApplicationVersion())
				.append(".zip");
	}
}
