/*
 * Queries a JBoss server's management model through the CLI library for ports, hosts, socket
 * binding groups, JMS resource names and JVM flags, and adds system properties to server groups in
 * domain mode. Most getters first read a static field and only when it is null open a context with
 * connectControllerClient, send a read request, store the result and disconnect in finally, so the
 * value is fetched once for the life of the class. isDomainMode, decided from the server base
 * directory, picks which management addresses are read. The server group list from
 * getListServerGroups is cached and shared by the profile lookup, the property setter and
 * isSingleDomain.
 */
package com.welrelia.wcm.core.util;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;
import org.jboss.as.cli.CliInitializationException;
import org.jboss.as.cli.CommandContext;
import org.jboss.as.cli.CommandContextFactory;
import org.jboss.as.cli.CommandFormatException;
import org.jboss.as.cli.CommandLineException;
import org.jboss.dmr.ModelNode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServerJbossControllerClient {

    private static final String COMMAND_GET_STALONE_JMS_CONN_FACTORY = "/subsystem=messaging/hornetq-server=default:read-children-names(child-type=%s)";

    private static final String COMMAND_GET_DOMAIN_JMS_CONN_FACTORY = "/profile=async/subsystem=messaging/hornetq-server=default:read-children-names(child-type=%s)";

    private static final String COMMAND_DOMAIN_GET_HOST = "/host=master/interface=management:read-attribute(name=inet-address,resolve-expressions=true)";

    private static final String COMMAND_CONNECT = "connect";

    private static final String COMMAND_GET_REMOTING_PORT = "/socket-binding=remoting:read-attribute(name=port)";
    
    private static final String COMMAND_GET_NETTY_REMOTE_PORT = "/remote-destination-outbound-socket-binding=messaging-remote:read-attribute(name=port)";
    
    private static final String COMMAND_SOCKET_BINDING_GROUP = "/socket-binding-group=";
    
    private static final String COMMAND_GET_NETTY_REMOTE_HOST = "/remote-destination-outbound-socket-binding=messaging-remote:read-attribute(name=host)";

    private static final String COMMAND_STALONE_GET_HOST = "/interface=management:read-attribute(name=inet-address,resolve-expressions=true)";

    private static final String COMMAND_STALONE_GET_OFFSET_PORT = "/socket-binding-group=standard-sockets:read-attribute(name=port-offset)";

    private static final String COMMAND_STALONE_GET_JMX_PORT = "/socket-binding-group=standard-sockets/socket-binding=management-native:read-attribute(name=port)";

    private static final String COMMAND_DOMAIN_GET_JMX_PORT = "/host=master/core-service=management/management-interface=native-interface:read-attribute(name=port)";

    private static final String JBOSS_MANAGEMENT_NATIVE_PORT = "jboss.management.native.port";

    private static final String JBOSS_SOCKET_OFFSET_PORT = "jboss.socket.binding.port-offset";

    private static final String ALL_PROFILES = "ALL_PROFILES";
    
    private static final String FULL_PROFILE = "full";
    
    private static final String ASYNC_PROFILE = "async";

    private static final String STANDALONE_SOCKET_BINDING_GROUP_NAME = "standard-sockets";

    private static final String JBOSS_SERVER_NAME = "jboss.server.name";

    private static final Logger LOGGER = LoggerFactory.getLogger(ServerJbossControllerClient.class);

    /**
     * This and the following static fields are filled lazily by their getters; null means the
     * value has not been fetched yet.
     */
    private static String jmxNativePort;

    private static Integer offsetPort;

    private static String serverHost;

    private static String nettyRemoteHost;

    private static String nettyRemotePort;
    
    private static String remotingPort;
    
    private static Boolean isDomain;
    
    private static Boolean isRunningAsyncServer;

    /**
     * Paired with socketBindingGroupProfile: getSocketBindingGroupName reuses the name only when
     * the profile asked for equals the one it was found for.
     */
    private static String socketBindingGroupName;

    private static String socketBindingGroupProfile;
    
    /**
     * Keys of system properties already added to server groups, with their values;
     * setSystemPropertyByProfile skips any key present here.
     */
    private static Map<String,String> newProperties;
    
    /**
     * Result of the wildcard profile read: one node per server group, whose address holds the
     * group name and whose result holds its profile.
     */
    private static List<ModelNode> serverGroupList;
    
    /**
     * Names of connection factories, topics and queues, in that order, once read by
     * getListResourcesJms.
     */
    private static Object[] jmsQueueList; 

    /**
     * A set system property wins and no connection is opened. Otherwise the native management port
     * is read from the host controller in domain mode or from the standard socket group in
     * standalone mode.
     */
    public static String getJmxNativePort() throws Exception {

        if (jmxNativePort == null) {

            String port = System.getProperty(JBOSS_MANAGEMENT_NATIVE_PORT);

            CommandContext ctx = null;
            try {
                if (port == null) {
                    ctx = connectControllerClient();
                    String command;
                    if (isDomainMode()) {
                        command = COMMAND_DOMAIN_GET_JMX_PORT;
                    } else {
                        command = COMMAND_STALONE_GET_JMX_PORT;
                    }

                    ModelNode managementInterface = ctx.buildRequest(command);
                    String portManagementInterface = ctx.getModelControllerClient().execute(managementInterface)
                            .get("result").asString();
                    // Keeps the text between the first and second colon of the result with closing
                    // braces removed; a result ending in ":9999}" yields "9999".
                    jmxNativePort = portManagementInterface.split(":")[1].replace("}", "");
                } else {
                    jmxNativePort = port;
                }

            } catch (Exception e) {
                LOGGER.error(e.getMessage(), e);
                throw e;
            } finally {
                if (ctx != null) {
                    ctx.disconnectController();
                }
            }
        }
        return jmxNativePort;
    }

    /**
     * In domain mode the offset is always 0 without any read, though a connection is still opened;
     * standalone mode reads the standard socket group's port offset. A non-numeric system property
     * throws NumberFormatException from parseInt.
     */
    public static Integer getOffsetPort() throws Exception {

        if (offsetPort == null) {

            String port = System.getProperty(JBOSS_SOCKET_OFFSET_PORT);

            CommandContext ctx = null;
            try {
                if (port == null) {
                    ctx = CommandContextFactory.getInstance().newCommandContext();
                    ctx.connectController();
                    ctx.handle(COMMAND_CONNECT);
                    if (isDomainMode()) {
                        offsetPort = 0;
                    } else {
                        ModelNode socketBindingGroup = ctx.buildRequest(COMMAND_STALONE_GET_OFFSET_PORT);
                        String portOffSet = ctx.getModelControllerClient().execute(socketBindingGroup).get("result")
                                .asString();
                        // Same extraction as the JMX port, then parsed: a result ending in ":100}"
                        // gives 100.
                        offsetPort = Integer.parseInt(portOffSet.split(":")[1].replace("}", ""));
                    }
                } else {
                    offsetPort = Integer.parseInt(port);
                }
            } catch (Exception e) {
                LOGGER.error(e.getMessage(), e);
                throw e;
            } finally {
                if (ctx != null) {
                    ctx.disconnectController();
                }
            }
        }
        return offsetPort;
    }

    public static String getHost() throws Exception {
        if (serverHost == null) {
            String hostManagementInterface;
            String host = "127.0.0.1";
            CommandContext ctx = connectControllerClient();
            try {
                String command;
                if (isDomainMode()) {
                    command = COMMAND_DOMAIN_GET_HOST;
                } else {
                    command = COMMAND_STALONE_GET_HOST;
                }

                ModelNode managementInterface = ctx.buildRequest(command);
                hostManagementInterface = ctx.getModelControllerClient().execute(managementInterface).get("result")
                        .asString();
                if (!"0.0.0.0".equals(hostManagementInterface)) {
                    host = hostManagementInterface;
                }
                serverHost = host;

            } catch (Exception e) {
                LOGGER.error(e.getMessage(), e);
                throw e;
            } finally {
                if (ctx != null) {
                    ctx.disconnectController();
                }
            }
        }
        return serverHost;
    }
    
    public static String getNettyRemoteHost() throws Exception {
        String hostMessaginRemote;
        if (nettyRemoteHost == null) {
            String host = "127.0.0.1";
            CommandContext ctx = connectControllerClient();
            try {
                String socketBindingGroupName = getSocketBindingGroupName(ctx, FULL_PROFILE);

                ModelNode messaginRemote = ctx.buildRequest(COMMAND_SOCKET_BINDING_GROUP +
                                                            socketBindingGroupName +
                                                            COMMAND_GET_NETTY_REMOTE_HOST);
                hostMessaginRemote = ctx.getModelControllerClient().execute(messaginRemote).get("result").asString();
                if (!"0.0.0.0".equals(hostMessaginRemote)) {
                    host = hostMessaginRemote;
                }
                nettyRemoteHost = host;

            } catch (Exception e) {
                LOGGER.error(e.getMessage(), e);
                throw e;
            } finally {
                if (ctx != null) {
                    ctx.disconnectController();
                }
            }
        }
        return nettyRemoteHost;
    }
    
    // In domain mode, uses the socket binding group of the first server group running the given profile
    private static String getSocketBindingGroupName(CommandContext ctx, String profileFilter) throws CommandFormatException, IOException {
        // The cached name belongs to the profile it was found for; asking for another profile
        // looks the group up again. If no group runs the profile the name stays null and is looked up
        // again next time.
        if(socketBindingGroupName == null || !profileFilter.equals(socketBindingGroupProfile)) {
            socketBindingGroupName = null;
            if ( isDomainMode() ) {
                // Each group costs one request for its profile and, on a match, one more for its
                // socket binding group; group names are lowercased before going into the address.
                for (ModelNode server : getListServerGroups(ctx)) {
                        
                        String profileName;
                        String groupName = server.get("address").asObject().get("server-group").asString().toLowerCase();
                        
                        ModelNode nodeProfile = ctx.buildRequest("/server-group="+ groupName +":read-attribute(name=profile)");
                        
                        profileName = ctx.getModelControllerClient().execute(nodeProfile).get("result").asString();
                        if(profileName.equals(profileFilter)) {
                            ModelNode nodeSockeBindingGroup = ctx.buildRequest("/server-group="+ groupName +":read-attribute(name=socket-binding-group)");
                            String name = ctx.getModelControllerClient().execute(nodeSockeBindingGroup).get("result").asString();
                            socketBindingGroupName = name;
                            socketBindingGroupProfile = profileFilter;
                            break;
                        }
                }
            } else {
                // Standalone mode has one fixed group, and the profile is not recorded, so this
                // branch runs again on every call.
                socketBindingGroupName = STANDALONE_SOCKET_BINDING_GROUP_NAME;
            }
        }
        return socketBindingGroupName;
    }

    /**
     * Stores the port text exactly as returned, without the colon extraction used for the JMX
     * port.
     */
    public static String getNettyRemotePort() throws Exception {

        if (nettyRemotePort == null) {
            CommandContext ctx = connectControllerClient();

            try {

				String socketBindingGroupName = getSocketBindingGroupName(ctx, FULL_PROFILE);
				ModelNode messaginRemote = ctx.buildRequest(COMMAND_SOCKET_BINDING_GROUP +
						socketBindingGroupName +
						COMMAND_GET_NETTY_REMOTE_PORT);
				String portMessagingRemote = ctx.getModelControllerClient().execute(messaginRemote).get("result").asString();
				nettyRemotePort = portMessagingRemote;

            } catch (Exception e) {
                LOGGER.error(e.getMessage(), e);
                throw e;
            } finally {
                ctx.disconnectController();
            }
        }
        return nettyRemotePort;
    }

    /**
     * Uses the group of the async profile rather than full, so in domain mode a call after a
     * full-profile lookup makes getSocketBindingGroupName query the server groups again.
     */
    public static String getRemotingPort() throws Exception {
        
        if (remotingPort == null) {
            CommandContext ctx = connectControllerClient();
            
            try {
                
                String socketBindingGroupName = getSocketBindingGroupName(ctx, ASYNC_PROFILE);
                ModelNode messaginRemote = ctx.buildRequest(COMMAND_SOCKET_BINDING_GROUP +
                        socketBindingGroupName +
                        COMMAND_GET_REMOTING_PORT);
                String portMessagingRemote = ctx.getModelControllerClient().execute(messaginRemote).get("result").asString();
                remotingPort = portMessagingRemote;
                
            } catch (Exception e) {
                LOGGER.error(e.getMessage(), e);
                throw e;
            } finally {
                ctx.disconnectController();
            }
        }
        return remotingPort;
    }

    /**
     * Relies on a domain-started server's base directory containing domain/servers, joined with
     * the platform separator; the answer is cached after the first call.
     */
    public static boolean isDomainMode() {
        if (isDomain == null) {
            isDomain = System.getProperty("jboss.server.base.dir").contains("domain" + File.separator + "servers");
        }

        return isDomain;
    }

    /**
     * Reads the JVM options of this server's configuration on the host named master and checks for
     * the async server flag set to true. A failure returns false without caching it, so the next
     * call asks again.
     */
    public static boolean isRunningAsyncServer() {
        if (isRunningAsyncServer == null) {
            CommandContext ctx = null;
            try {
                ctx = connectControllerClient();
                String serverName = System.getProperty(JBOSS_SERVER_NAME);
                ModelNode nodeType = ctx.buildRequest("/host=master/server-config="+ serverName+ "/jvm=default:read-attribute(name=jvm-options)");

                isRunningAsyncServer = ctx.getModelControllerClient().execute(nodeType).get("result").asString().contains("-Dfluig.async.server.enabled=true");

            } catch (Exception e) {
                LOGGER.error(e.getMessage(), e);
                return false;
            } finally {
                if (ctx != null) {
                    ctx.disconnectController();
                }
            }
        }
        return isRunningAsyncServer;
    }

    /**
     * Does nothing outside domain mode, checked on the live context. With executeOnlyAsync true it
     * also requires isRunningAsyncServer; with false it always proceeds. The profile argument is
     * compared with each group's lowercased profile, so only a lowercase name or ALL_PROFILES can
     * match.
     */
    public static void setSystemPropertyByProfile(Boolean executeOnlyAsync,String profile, String key, String value) throws Exception {

        CommandContext ctx = null;
        try {
            ctx = connectControllerClient();

            if (!ctx.isDomainMode()) {
                return;
            }
            
            if((executeOnlyAsync && isRunningAsyncServer()) || !executeOnlyAsync){
            
                List<ModelNode> nodes = getListServerGroups(ctx);
                // Read once before the loop, so within a single call every matching group is sent
                // the add: with two groups on profile full, the first call adds the property to
                // both.
                boolean alreadySet = newProperties != null && newProperties.containsKey(key);
                
                for (ModelNode server : nodes) {
                    
                    String groupName = server.get("address").asObject().get("server-group").asString().toLowerCase();
                    
                    if (profile.equals(ALL_PROFILES) || profile.equals(server.get("result").asString().toLowerCase())) {
                        ModelNode addPropertyServerGroup = ctx.buildRequest("/server-group=" + groupName + "/system-property=" + key + ":add(value=" + value + ")");
    
                        if(newProperties == null){
                         newProperties = new HashMap<>();
                        }
                        
                        // A key is recorded after its first successful add and is skipped on
                        // every later call, whatever the value.
                        if(!alreadySet){
                        
                        ModelNode resultNodeTypeMaster = ctx.getModelControllerClient().execute(addPropertyServerGroup);
                        String outcomeNodeTypeMaster = resultNodeTypeMaster.get("outcome").asString();
                        
                            // If no add in a call succeeds, the key stays unrecorded and the next
                            // call tries again.
                            if (outcomeNodeTypeMaster.equals("success")) {
                                LOGGER.info("Property SET BACKEND PROFILE JBOSS DOMAIN " + value);
                                newProperties.put(key, value);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
            throw e;
        } finally {
            if (ctx != null) {
                ctx.disconnectController();
            }
        }
    }

    /**
     * The first caller's context performs the read; later callers get the cached list whatever
     * context they pass, so server groups added afterwards are not seen.
     */
    public static java.util.List<ModelNode> getListServerGroups(CommandContext ctx) throws CommandFormatException, IOException {
        
        if(serverGroupList == null) {
        ModelNode serverGroup = ctx.buildRequest("/server-group=*:read-attribute(name=profile)");
        serverGroupList = ctx.getModelControllerClient().execute(serverGroup).get("result").asList();
        }
        return serverGroupList;
    }
    
    /**
     * Domain mode reads the messaging subsystem of the async profile, standalone mode the server's
     * own. Only a CommandLineException is caught and logged, after which the cached array is
     * returned.
     */
    public static Object[] getListResourcesJms() throws IOException {
        
        ModelNode connFactory = null;
        ModelNode queues = null;
        ModelNode topics = null;
        
        CommandContext ctx = null;
        try {
            ctx = connectControllerClient();
            
            if(jmsQueueList == null) {
            
            if(isDomainMode()) {
                connFactory = ctx.buildRequest(String.format(COMMAND_GET_DOMAIN_JMS_CONN_FACTORY, "connection-factory"));
                queues = ctx.buildRequest(String.format(COMMAND_GET_DOMAIN_JMS_CONN_FACTORY, "jms-queue"));
                topics = ctx.buildRequest(String.format(COMMAND_GET_DOMAIN_JMS_CONN_FACTORY, "jms-topic"));
            }else{
                connFactory = ctx.buildRequest(String.format(COMMAND_GET_STALONE_JMS_CONN_FACTORY, "connection-factory"));
                queues = ctx.buildRequest(String.format(COMMAND_GET_STALONE_JMS_CONN_FACTORY, "jms-queue"));
                topics = ctx.buildRequest(String.format(COMMAND_GET_STALONE_JMS_CONN_FACTORY, "jms-topic"));
            }
            
            // Here the cached array is null, so addAll returns just the connection factory names;
            // topics and then queues are appended after them.
            Object[] resources = ArrayUtils.addAll(jmsQueueList,ctx.getModelControllerClient().execute(connFactory).get("result").asList().toArray());
            resources = ArrayUtils.addAll(resources,ctx.getModelControllerClient().execute(topics).get("result").asList().toArray());
            resources = ArrayUtils.addAll(resources,ctx.getModelControllerClient().execute(queues).get("result").asList().toArray());
            jmsQueueList = resources;
            
            }
            
            }catch (CommandLineException e){
            LOGGER.error(e.getMessage());
        } finally {
            if (ctx != null) {
                ctx.disconnectController();
            }
        }

        
        return jmsQueueList;
        
    }
            
    /**
     * Each call creates and connects a new context; the caller owns it and must call
     * disconnectController, as the methods here do in finally.
     */
    public static CommandContext connectControllerClient() throws CliInitializationException, CommandLineException{

        CommandContext ctx = CommandContextFactory.getInstance().newCommandContext();
        ctx.connectController();
        ctx.handle(COMMAND_CONNECT);
                
        return ctx;
    }
    
    /**
     * Only the first server group whose profile is full decides: this server's JVM options are
     * read and checked for the single-domain flag set to true, with the server name lowercased
     * first. With no such group, or on any error, it returns false.
     */
    public static Boolean isSingleDomain(){
        CommandContext ctx = null;
        
        try {
        	
            ctx = connectControllerClient();
            for (ModelNode server : getListServerGroups(ctx)) {
                
                String profile = server.get("result").asString().toLowerCase();
                if(FULL_PROFILE.equals(profile)){
                    
                    String serverName = System.getProperty(JBOSS_SERVER_NAME).toString().toLowerCase(); 
                    ModelNode nodeSingleDomain = ctx.buildRequest("/host=master/server-config="+ serverName+ "/jvm=default:read-attribute(name=jvm-options)");
                    final String singleDomain = ctx.getModelControllerClient().execute(nodeSingleDomain).get("result").asString();
                    return singleDomain.contains("-Dfluig.single.domain=true");
                }
            }
        } catch (Exception e) {
            LOGGER.error(e.getMessage());
        } finally {
            if (ctx != null) {
                ctx.disconnectController();
            }
        }
        return false;
    }
    
}
