/*
 * Counts the JMS messages still pending on the running application server and reports them per
 * topic and per queue. waitForEmptyQueue takes the first MBean server in the JVM and gets a
 * management command context from getContext. The context is kept in the static ctx field, so it
 * is created only once. The method lists topic and queue names with management requests, then
 * reads each count through JMX.
 */
package com.welrelia.wcm.core.util;

import com.welmeren.technology.wcm.sdk.service.ServicesUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import org.jboss.as.cli.CliInitializationException;
import org.jboss.as.cli.CommandContext;
import org.jboss.as.cli.CommandContextFactory;
import org.jboss.as.cli.CommandLineException;
import org.jboss.dmr.ModelNode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A classe {@link WCMTopicQueueDetailsUtil} representa um utilitário para mensagens do sistema.
 */
public final class WCMTopicQueueDetailsUtil {

	/**
	 * Construtor privado
	 */
	private WCMTopicQueueDetailsUtil() {

	}

	/**
	 * {@link Logger}.
	 */
	private static Logger log = LoggerFactory.getLogger(WCMTopicQueueDetailsUtil.class);

	/**
	 * Comando responsável por retornar as filas e tópicos.
	 */
	private static final String COMMAND_GET_DOMAIN_JMS_CONN_FACTORY = "/profile=full/subsystem=messaging-activemq/server=default:read-children-names(child-type=%s)";

	/**
	 * Contexto da linha de comando de gerenciamento do servidor.
	 */
	private static CommandContext ctx;

	/**
	 * Retorna as mensagens pendentes de tópicos e filas.
	 * 
	 * @return map com o total de mensagens por filas
	 * @throws Exception exceção geral.
	 */
	public static Map<String, Integer> waitForEmptyQueue() throws Exception {

		try {
			final Map<String, Integer> totalMessages = new HashMap<>();
			// A null agent id matches every MBean server registered in this JVM; when there is
			// none, no context is opened and an empty map is returned.
			final List<MBeanServer> servers = MBeanServerFactory.findMBeanServer(null);

			if ((servers != null) && !servers.isEmpty()) {
				ctx = getContext();
				final MBeanServer server = servers.get(0);
				final ModelNode queues = ctx.buildRequest(String.format(COMMAND_GET_DOMAIN_JMS_CONN_FACTORY, "jms-queue"));
				final ModelNode topics = ctx.buildRequest(String.format(COMMAND_GET_DOMAIN_JMS_CONN_FACTORY, "jms-topic"));
				// read-children-names puts the child names as a list under "result"; each
				// element's text keeps its JSON quotes, which the loop strips.
				final Object[] topicsArray = ctx.getModelControllerClient().execute(topics).get("result").asList().toArray();

				for (final Object resource : topicsArray) {
					final String jms = resource.toString().replace("\"", "");
					final ObjectName on = new ObjectName("jboss.as:subsystem=messaging-activemq,server=default,jms-topic=" + jms);

					if (on != null) {
						final Integer deliveringCount = (Integer) server.getAttribute(on, "deliveringCount");
						// Topics report deliveringCount as an Integer, while queues report
						// messageCount as a Long that is narrowed with intValue.
						if (deliveringCount > 0) {
							totalMessages.put(jms, deliveringCount);
						}
					}
				}

				final Object[] queuesArray = ctx.getModelControllerClient().execute(queues).get("result").asList().toArray();
				for (final Object resource : queuesArray) {
					final String jms = resource.toString().replace("\"", "");
					// DLQ and ExpiryQueue are skipped, compared case-insensitively, so dead-letter
					// and expired messages never count as pending.
					if (!"DLQ".equalsIgnoreCase(jms) && !"ExpiryQueue".equalsIgnoreCase(jms)) {
						final ObjectName on = new ObjectName("jboss.as:subsystem=messaging-activemq,server=default,jms-queue=" + jms);
						if (on != null) {
							final Long messageCount = (Long) server.getAttribute(on, "messageCount");
							if (messageCount > 0) {
								totalMessages.put(jms, messageCount.intValue());
							}
						}
					}

				}
			}
			// Only resources with a count above zero are added, so an empty map means nothing is
			// pending.
			return totalMessages;
		} catch (final Exception e) {
			// Only the message is logged and carried over; the original exception type, cause and
			// stack trace are dropped.
			log.error(e.getMessage());
			throw new Exception(e.getMessage());
		}
	}

	/**
	 * Retorna o contexto de comandos.
	 * 
	 * @return objeto de comandos
	 * @throws CliInitializationException exceção de inicialização
	 * @throws CommandLineException exceção de comandos
	 */
	private static CommandContext getContext() throws CliInitializationException, CommandLineException {

		if (ctx == null) {
			final CommandContext ctx = CommandContextFactory.getInstance().newCommandContext();
			String serverUrl = ServicesUtil.getWCMSDK().getServerURL();

			if (serverUrl.indexOf("http://") > -1) {
				serverUrl = serverUrl.substring(7, serverUrl.length());
			} else if (serverUrl.indexOf("https://") > -1) {
				serverUrl = serverUrl.substring(8, serverUrl.length());
			}

			if (serverUrl.indexOf(":") > -1) {
				serverUrl = serverUrl.substring(0, serverUrl.indexOf(":"));
			}
			// Always connects to port 9990 over http-remoting, whatever port the server URL had.
			ctx.connectController("http-remoting://" + serverUrl + ":9990");

			return ctx;
		}

		return ctx;

	}
}
