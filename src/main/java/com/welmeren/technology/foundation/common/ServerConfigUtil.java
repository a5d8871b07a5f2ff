/*
 * Resolves server settings (management ports, the socket port offset, the management bind address,
 * and the remote messaging host and remoting port). Where a jboss.* system property exists it is
 * checked first; otherwise the server's configuration XML is read. isDomainMode decides, from the
 * jboss.server.base.dir path, whether domain.xml and host.xml or standalone.xml are read;
 * getServerConfigFile and getDomainHostConfigFile parse each file once and keep the DOM in static
 * fields. Each getter stores its answer in its own static field, so later calls return it without
 * rereading. A null answer is not remembered, so the search runs again on the next call.
 */
package com.welmeren.technology.foundation.common;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ServerConfigUtil {

	private final static Logger LOGGER = LoggerFactory.getLogger(ServerConfigUtil.class);

    /**
     * DOM of standalone.xml, or of domain.xml in domain mode; filled on first use by
     * getServerConfigFile.
     */
    private static Document serverConfigFileXML = null;
    /**
     * DOM of host.xml, filled only in domain mode by getDomainHostConfigFile.
     */
    private static Document hostConfigFileXML = null;
    
    /**
     * Resolved values follow; null means not resolved yet or not found.
     */
    private static String jmxNativePort = null;

    private static String jmxHttpPort = null;
    
    private static String serverHost = null;
    
    private static String portOffset = null;

	private static String nettyRemoteHost = null;

	private static String nettyRemotePort = null;
	
	/**
	 * A Boolean rather than a boolean, so null can mark that the mode has not been computed yet.
	 */
	private static Boolean isDomainMode = null;
    
	/**
	 * Returns jboss.management.native.port if it is set. Otherwise, in domain mode it takes the
	 * port of the first socket in host.xml whose interface attribute is management, and in
	 * standalone mode the port of the socket-binding named management-native. Returns null when
	 * nothing matches; parse or attribute errors are logged and rethrown.
	 */
	public static String getJmxNativePort() throws Exception {
		if (jmxNativePort == null) {
			String port = System.getProperty("jboss.management.native.port");
            try {
    			if (port == null) {
    		        String tagName, nameConfig, valueConfig;
    	            if (isDomainMode()) {
    	            	tagName = "socket";
    	            	nameConfig = "interface";
    	            	valueConfig = "management";
    	            	NodeList socketNodes = getDomainHostConfigFile().getElementsByTagName(tagName);
        	            for (int i = 0; i < socketNodes.getLength(); i++) {
        	            	Node socketNode = socketNodes.item(i);
        	                // Sockets without an interface attribute are skipped instead of
        	                // failing on a null attribute.
        	                if (socketNode.getAttributes().getNamedItem(nameConfig) != null) {
	        	                if(valueConfig.equals(socketNode.getAttributes().getNamedItem(nameConfig).getNodeValue())) {
	        	                	// a non-numeric value is an expression like ${property:port}
	        	                	try {
	        	                		// Parsed only to test that the port is numeric; the result
	        	                		// is discarded.
	        	                		Integer.parseInt(socketNode.getAttributes().getNamedItem("port").getNodeValue());
	        	                		jmxNativePort = socketNode.getAttributes().getNamedItem("port").getNodeValue();
	        	                	} catch (Exception e) {
	        	                		// For ${jboss.management.native.port:9999}, split(":")
	        	                		// gives "${jboss.management.native.port" and "9999}", and
	        	                		// dropping the brace leaves 9999; the property named in
	        	                		// the expression is not consulted. A missing port
	        	                		// attribute throws here as well and reaches the outer
	        	                		// handler.
	        	                		jmxNativePort = socketNode.getAttributes().getNamedItem("port").getNodeValue().split(":")[1].replace("}", "");
	        	                	}
	        	                	break;
	        	                }
        	                }
        	            }
    	            } else {
    	            	tagName = "socket-binding";
    	            	nameConfig = "name";
    	            	valueConfig = "management-native";
    		            NodeList interfaceNodes = getServerConfigFile().getElementsByTagName(tagName);
    		            for (int i = 0; i < interfaceNodes.getLength(); i++) {
    		                Node interfaceNode = interfaceNodes.item(i);
    		                if (interfaceNode.getAttributes().getNamedItem(nameConfig) != null) {
        		                if(valueConfig.equals(interfaceNode.getAttributes().getNamedItem(nameConfig).getNodeValue())) {
        		                	
        		                	try {
        		                		Integer.parseInt(interfaceNode.getAttributes().getNamedItem("port").getNodeValue());
        		                		jmxNativePort = interfaceNode.getAttributes().getNamedItem("port").getNodeValue();
        		                	} catch (Exception e) {
        		                		jmxNativePort = interfaceNode.getAttributes().getNamedItem("port").getNodeValue().split(":")[1].replace("}", "");
        		                	}
        		                	
        		                	break;
        		                }
    		                }
        	            }
    	            }
    			} else {
    				jmxNativePort = port;
				}				
	        } catch (Exception e) {
        		// Logged here and rethrown, so the caller still sees the failure and nothing is
        		// cached.
        		LOGGER.error(e.getMessage(), e);
        		throw e;
        	}
	    }
	    
		return jmxNativePort;
	}
	
	/**
	 * As getJmxNativePort, for the HTTP management interface: the jboss.management.http.port
	 * property, else the socket inside http-interface of host.xml (domain mode), else the
	 * socket-binding named management-http. Returns null when neither is present.
	 */
	public static String getJmxHttpPort() throws Exception {
		if (jmxHttpPort == null) {
			// A set property is cached directly, with no check that it is numeric.
			jmxHttpPort = System.getProperty("jboss.management.http.port");
			if (jmxHttpPort == null) {
				NodeList nodes = isDomainMode() ? getDomainHostConfigFile().getElementsByTagName("socket")
						: getServerConfigFile().getElementsByTagName("socket-binding");
				// The loop stops at the first match, because jmxHttpPort becomes non-null.
				for (int i = 0; i < nodes.getLength() && jmxHttpPort == null; i++) {
					Node node = nodes.item(i);
					Node name = node.getAttributes().getNamedItem("name");
					// Domain mode matches on the parent element being http-interface; standalone
					// mode matches the name attribute, which may be absent.
					if (isDomainMode() ? "http-interface".equals(node.getParentNode().getNodeName())
							: name != null && "management-http".equals(name.getNodeValue())) {
						String port = node.getAttributes().getNamedItem("port").getNodeValue();
						// Digit-only values are kept; anything else is read as ${property:default}
						// and reduced to the default, e.g. ${jboss.management.http.port:9990}
						// gives 9990.
						jmxHttpPort = port.matches("\\d+") ? port : port.split(":")[1].replace("}", "");
					}
				}
			}
		}
		return jmxHttpPort;
	}

	/**
	 * Always reads the server config file (domain.xml in domain mode) and takes port-offset from
	 * the group named standard-sockets. "${jboss.socket.binding.port-offset:100}" yields "100".
	 * Returns null if the group is absent or has no port-offset (domain.xml).
	 */
	public static String getPortOffset() throws Exception {
		if (portOffset == null) {
			String port = System.getProperty("jboss.socket.binding.port-offset");
            try {
    			if (port == null) {
    		        String nodeName = "socket-binding-group";
    		        String group = "name";
    		        String groupName = "standard-sockets";
		            NodeList interfaceNodes = getServerConfigFile().getElementsByTagName(nodeName);
        	        for (int i = 0; i < interfaceNodes.getLength(); i++) {
        	            Node interfaceNode = interfaceNodes.item(i);
        	            if (interfaceNode.getAttributes().getNamedItem(group) != null) {
        	                // Both the name and the port-offset attribute must be present; a
        	                // standard-sockets group without port-offset is skipped.
        	                if(groupName.equals(interfaceNode.getAttributes().getNamedItem(group).getNodeValue())
        	                		&& interfaceNode.getAttributes().getNamedItem("port-offset") != null) {
        	                	
        	                	try {
        	                		// Numeric test only. A non-numeric value falls to the catch,
        	                		// which keeps the text after the first colon minus the closing
        	                		// brace.
        	                		Integer.parseInt(interfaceNode.getAttributes().getNamedItem("port-offset").getNodeValue());
        	                		portOffset = interfaceNode.getAttributes().getNamedItem("port-offset").getNodeValue();
        	                	} catch (Exception e) {
        	                		portOffset = interfaceNode.getAttributes().getNamedItem("port-offset").getNodeValue().split(":")[1].replace("}", "");
        	                	}
        	                	
        	                	break;
        	                }
        	            }
        	        }
            } else {
    				portOffset = port;
				}				
	        } catch (Exception e) {
        		LOGGER.error(e.getMessage(), e);
        		throw e;
        	}
	    }
	    
		return portOffset;
	}
	
	/**
	 * Takes the first element child of the interface named management whose value attribute (an
	 * expression resolved) is not 0.0.0.0. Every element child must carry a value attribute.
	 * Returns null if no such address exists.
	 */
	public static String getHost() throws Exception {
		if (serverHost == null) {
	        NodeList interfaceNodes;
	        if (isDomainMode()) {
	        	interfaceNodes = getDomainHostConfigFile().getElementsByTagName("interface");
	        } else {
	        	interfaceNodes = getServerConfigFile().getElementsByTagName("interface");
	        }

	        String host = "127.0.0.1";
            try {
	            for (int i = 0; i < interfaceNodes.getLength(); i++) {
	    	        Node interfaceNode = interfaceNodes.item(i);
	                if (interfaceNode.getAttributes().getNamedItem("name") != null) {
		                // Only the interface named management is examined; its element children
		                // hold the address.
		                if("management".equals(interfaceNode.getAttributes().getNamedItem("name").getNodeValue())) {
		                	NodeList childNodes = interfaceNode.getChildNodes();
		                	for (int j = 0; j < childNodes.getLength() ; j++) {
		                		Node childNode = childNodes.item(j);
		                		if (childNode.getNodeType() == Node.ELEMENT_NODE) {
		                			// ${jboss.bind.address.management:127.0.0.1} gives the property, else its default.
		                			String inetAdress = Pattern.compile("\\$\\{([^:}]+):?([^}]*)}").matcher(childNode.getAttributes().getNamedItem("value").getNodeValue())
		                					.replaceAll(m -> Matcher.quoteReplacement(System.getProperty(m.group(1), m.group(2))));
		                			if (!"0.0.0.0".equals(inetAdress)) {
		                				host = inetAdress;
		                				serverHost = host;
		                				return serverHost;
		                			}
			                	}
		                	}
		                }
	                }
	            }
            } catch (Exception e) {
        		LOGGER.error(e.getMessage(), e);
        		throw e;
        	}
	    }

		return serverHost;
	}
	
	private static Document getDomainHostConfigFile() throws Exception {
        // Returns null without parsing outside domain mode. The file read is
        // jboss.domain.base.dir/configuration/host.xml.
        if (hostConfigFileXML == null && isDomainMode()) {
            File hostConfigFile = new File(System.getProperty("jboss.domain.base.dir") +
                                           File.separator +
                                           "configuration" +
                                           File.separator +
                                           "host.xml");
            DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            hostConfigFileXML = db.parse(hostConfigFile);
        }
        return hostConfigFileXML;
    }
	
	private static Document getServerConfigFile() throws Exception {
        if (serverConfigFileXML == null) {
            File serverConfigFile;
            // Domain mode reads domain.xml under jboss.domain.base.dir; standalone mode reads
            // standalone.xml under jboss.server.base.dir.
            if (isDomainMode()) {
            	serverConfigFile = new File(System.getProperty("jboss.domain.base.dir") +
            								File.separator +
            								"configuration" +
            								File.separator +
            								"domain.xml");
            } else {
            	serverConfigFile = new File(System.getProperty("jboss.server.base.dir") +
            								File.separator +
            								"configuration" +
            								File.separator +
            								"standalone.xml");
            }
            DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            serverConfigFileXML = db.parse(serverConfigFile);
        }
        return serverConfigFileXML;
    }
	
	/**
	 * Computed once: true when jboss.server.base.dir contains domain/servers with the platform
	 * separator, e.g. a base dir ending in domain/servers/server-one. The property must be set,
	 * since contains is called on its value.
	 */
	public static boolean isDomainMode() {
		if (isDomainMode == null) {
			isDomainMode = System.getProperty("jboss.server.base.dir").contains("domain" + File.separator + "servers");
		}
		return isDomainMode;
	}

	/**
	 * Takes the host attribute of the first element child of the outbound-socket-binding named
	 * messaging-remote, skipping 0.0.0.0. Unlike getHost, the attribute is used literally with no
	 * ${...} resolution, and the server config file is read in both modes. Returns null when none
	 * is found.
	 */
	public static String getNettyRemoteHost() throws Exception {
		if (nettyRemoteHost == null) {
	        NodeList interfaceNodes = getServerConfigFile().getElementsByTagName("outbound-socket-binding");
	        String host = "127.0.0.1";
            try {
	            for (int i = 0; i < interfaceNodes.getLength(); i++) {
	    	        Node interfaceNode = interfaceNodes.item(i);
	                if (interfaceNode.getAttributes().getNamedItem("name") != null) {
		                if("messaging-remote".equals(interfaceNode.getAttributes().getNamedItem("name").getNodeValue())) {
		                	NodeList childNodes = interfaceNode.getChildNodes();
		                	for (int j = 0; j < childNodes.getLength() ; j++) {
		                		Node childNode = childNodes.item(j);
		                		if (childNode.getNodeType() == Node.ELEMENT_NODE) {
		                			
		                			String inetAdress = childNode.getAttributes().getNamedItem("host").getNodeValue();
		                			if (!"0.0.0.0".equals(inetAdress)) {
		                				host = inetAdress;
		                				nettyRemoteHost = host;
		                				return nettyRemoteHost;
		                			}
			                	}
		                	}
	                }
	                }
	            }
            } catch (Exception e) {
        		LOGGER.error(e.getMessage(), e);
        		throw e;
        	}
	    }

		return nettyRemoteHost;
	}

	/**
	 * Returns the raw port attribute of the first socket-binding named remoting, so an expression
	 * value comes back unresolved. A remoting binding without a port attribute throws, and the
	 * error is logged and rethrown.
	 */
	public static String getNettyRemotePort() throws Exception {
		if (nettyRemotePort == null) {
	        NodeList interfaceNodes = getServerConfigFile().getElementsByTagName("socket-binding");
	        try {
	            for (int i = 0; i < interfaceNodes.getLength(); i++) {
	    	        Node interfaceNode = interfaceNodes.item(i);
	                if (interfaceNode.getAttributes().getNamedItem("name") != null) {
		                if("remoting".equals(interfaceNode.getAttributes().getNamedItem("name").getNodeValue())) {
		                	nettyRemotePort = interfaceNode.getAttributes().getNamedItem("port").getNodeValue();
	                	break;
	                }
	                }
	            }
            } catch (Exception e) {
        		LOGGER.error(e.getMessage(), e);
        		throw e;
        	}
	    }

		return nettyRemotePort;
	}
}
