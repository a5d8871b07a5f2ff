/*
 * Lists the JMS topics and queues of the default HornetQ server and reports how many messages each
 * one still holds, keeping only the destinations whose count is above zero. CLI
 * read-children-names requests fetch the destination names through the controller client. The
 * request path depends on whether ServerJbossControllerClient reports domain mode. Each count is
 * then read as an MBean attribute from the first MBean server registered in the JVM. The CLI
 * context is kept in a static field and reused on later calls.
 */
package com.welrelia.wcm.core.util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import org.jboss.as.cli.CliInitializationException;
import org.jboss.as.cli.CommandContext;
import org.jboss.as.cli.CommandLineException;
import org.jboss.dmr.ModelNode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class WCMTopicQueueDetailsUtil {
private WCMTopicQueueDetailsUtil(){};
private static Logger log = LoggerFactory.getLogger(WCMTopicQueueDetailsUtil.class);

    /**
     * Each template takes the child type, either jms-queue or jms-topic, through %s. The domain
     * variant adds the /profile=async prefix.
     */
    private static final String COMMAND_GET_STALONE_JMS_CONN_FACTORY = "/subsystem=messaging/hornetq-server=default:read-children-names(child-type=%s)";
    private static final String COMMAND_GET_DOMAIN_JMS_CONN_FACTORY = "/profile=async/subsystem=messaging/hornetq-server=default:read-children-names(child-type=%s)";
    /**
     * Set by the first call that finds an MBean server, and then returned by getContext on every
     * later call.
     */
    private static CommandContext ctx;
	
	/**
	 * Returns a map from destination name to pending count. The map is empty when no MBean server
	 * is registered or when every count is zero. Any failure is logged, then rethrown as a plain
	 * Exception that carries only the original message.
	 */
	public static Map<String, Integer> waitForEmptyQueue() throws Exception {
		 try{
		    	Map<String, Integer> totalMessages = new HashMap<String, Integer>();             
            		// With a null agent id, every registered MBean server is returned. Only the
            		// first one is queried.
            		List<MBeanServer> servers = MBeanServerFactory.findMBeanServer(null);
            	    if(servers != null && !servers.isEmpty()){
            	    	ModelNode qs = null;
                        ModelNode ts = null;
                        ctx = getContext();
                        MBeanServer server = servers.get(0);
            	       
            	       //queues and topics
                        if(ServerJbossControllerClient.isDomainMode())
                        {
                             qs = ctx.buildRequest(String.format(COMMAND_GET_DOMAIN_JMS_CONN_FACTORY, "jms-queue"));
                             ts = ctx.buildRequest(String.format(COMMAND_GET_DOMAIN_JMS_CONN_FACTORY, "jms-topic"));
                        }
                        else
                        {
                             qs = ctx.buildRequest(String.format(COMMAND_GET_STALONE_JMS_CONN_FACTORY, "jms-queue"));
                             ts = ctx.buildRequest(String.format(COMMAND_GET_STALONE_JMS_CONN_FACTORY, "jms-topic"));
                        }                      
                        
                        // The result node holds a list of string nodes. Their toString keeps the
                        // JSON quotes, so "myTopic" with quotes becomes myTopic after the replace
                        // below.
                        Object[] jmsTopics = ctx.getModelControllerClient().execute(ts).get("result").asList().toArray();
                        for(Object jms : jmsTopics)
                        {
                        	  String jmsTopicServerName = jms.toString().replace("\"","");
                        	  // A name that cannot form a valid ObjectName throws here, and the
                        	  // catch then ends the scan for every remaining destination.
                        	  ObjectName on = new ObjectName("jboss.as:hornetq-server=default,jms-topic="+jmsTopicServerName+",subsystem=messaging");
                              if (on != null)
                        	  {
                            	// Topics report deliveringCount as an Integer, while queues report
                            	// messageCount as a Long.
                            	Integer messageCount = (Integer) server.getAttribute(on, "deliveringCount");                          	
                            	if(messageCount > 0)
                            	{
                            		totalMessages.put(jmsTopicServerName, messageCount);
                            	}
                        	  }
                        }	
                        
                        Object[] jmsQueues = ctx.getModelControllerClient().execute(qs).get("result").asList().toArray();
                        for(Object jms : jmsQueues)
                        {
                        	  String jmsQueueServerName = jms.toString().replace("\"","");
                        	  //jump DLQ
                        	  if("DLQ".equalsIgnoreCase(jmsQueueServerName))
                        	  {
                        		  // DLQ and ExpiryQueue are matched without regard to case, so the
                        		  // messages they hold never show up in the result.
                        		  continue;
                        	  }
                        	  //jump ExpiryQueue
                        	  else if("ExpiryQueue".equalsIgnoreCase(jmsQueueServerName))
                        	  {
                        		  continue;
                        	  }                    	  
                        	
                        	  ObjectName on = new ObjectName("jboss.as:hornetq-server=default,jms-queue="+jmsQueueServerName+",subsystem=messaging");
                              if (on != null)
                        	  {
                            	Long messageCount = (Long) server.getAttribute(on, "messageCount");                          	
                            	if(messageCount > 0)
                            	{
                            		// A count above Integer.MAX_VALUE wraps when narrowed to int.
                            		totalMessages.put(jmsQueueServerName, messageCount.intValue());
                            	}
                        	  }
                        }	
            	    }
	            
            return totalMessages;
        }catch(Exception e){
            log.error(e.getMessage());
            throw new Exception(e.getMessage());
        }
	}
	
    /**
     * Connects only while the cached field is null. The caller stores the returned context into
     * ctx.
     */
    private static CommandContext getContext() throws CliInitializationException, CommandLineException {
        if(ctx == null)
       {
            return ServerJbossControllerClient.connectControllerClient();
       }
       else
       {
            return ctx;
       }
    }

}
