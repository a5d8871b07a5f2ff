#!/bin/bash
# Runs the program deployed in WildFly 26.1.3.Final (org.wildfly:wildfly-dist, fetched through Maven
# and unpacked under target/), bound to 127.0.0.1.
#   bin/wildfly.sh           builds the war, deploys it and runs the server in the foreground
#                            (Ctrl-C stops it); WILDFLY_PORT_OFFSET moves the ports (default 0: 8080, 9990)
#   bin/wildfly.sh --unpack  only unpacks it (bin/domain.sh starts it in domain mode)
#   bin/wildfly.sh --server  starts the server alone in the background on free ports, for the tests;
#                            prints the export lines the build reads (WILDFLY_HTTP_URL,
#                            WILDFLY_MANAGEMENT_PORT) and writes the server's process id to target/wildfly.pid;
#                            what the tests deploy is not kept in standalone.xml
set -euo pipefail
cd "$(dirname "$0")/.."
WILDFLY_VERSION=26.1.3.Final
export JBOSS_HOME="$PWD/target/wildfly-$WILDFLY_VERSION"

if [ ! -x "$JBOSS_HOME/bin/standalone.sh" ]; then
  mvn -B -q org.apache.maven.plugins:maven-dependency-plugin:3.6.1:unpack \
    -Dartifact=org.wildfly:wildfly-dist:$WILDFLY_VERSION:zip -DoutputDirectory=target -Dmdep.overWriteReleases=true >&2
fi
# The server's data source that the persistence unit names (H2, whose driver WildFly ships).
if ! grep -q "java:/jdbc/WelreliaDS" "$JBOSS_HOME/standalone/configuration/standalone.xml"; then
  "$JBOSS_HOME/bin/jboss-cli.sh" --commands="embed-server,data-source add --name=WelreliaDS \
--jndi-name=java:/jdbc/WelreliaDS --driver-name=h2 --connection-url=jdbc:h2:mem:welrelia;DB_CLOSE_DELAY=-1 \
--user-name=sa --password=sa,stop-embedded-server" >&2
fi
[ "${1:-}" = "--unpack" ] && exit 0

port_free() { ! (echo >"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }

if [ "${1:-}" != "--server" ]; then
  mvn -B -q package -DskipTests
  cp target/welrelia-portal.war "$JBOSS_HOME/standalone/deployments/"
  offset=${WILDFLY_PORT_OFFSET:-0}
  echo "Program at http://127.0.0.1:$((8080 + offset))/welrelia-portal/ (script: resources/js/api.js)"
  exec "$JBOSS_HOME/bin/standalone.sh" -b 127.0.0.1 -bmanagement 127.0.0.1 \
    -Djboss.socket.binding.port-offset="$offset"
fi

# A port offset whose ports (standalone.xml's socket bindings) are all free.
offset_free() {
  for p in 8009 8080 8443 9990 9993 4712 4713; do port_free $((p + $1)) || return 1; done
}
offset=100
until offset_free $offset; do offset=$((offset + 100)); done
rm -f "$JBOSS_HOME/standalone/deployments/welrelia-portal.war"* "$JBOSS_HOME/standalone/log/server.log" target/wildfly.pid
LAUNCH_JBOSS_IN_BACKGROUND=1 JBOSS_PIDFILE="$PWD/target/wildfly.pid" nohup "$JBOSS_HOME/bin/standalone.sh" \
  -b 127.0.0.1 -bmanagement 127.0.0.1 -Djboss.socket.binding.port-offset="$offset" \
  --read-only-server-config=standalone.xml >target/wildfly.log 2>&1 </dev/null &
for _ in $(seq 120); do
  [ -f target/wildfly.pid ] && ! kill -0 "$(cat target/wildfly.pid)" 2>/dev/null && break
  grep -q "WFLYSRV0025\|WFLYSRV0026" "$JBOSS_HOME/standalone/log/server.log" 2>/dev/null && break
  sleep 1
done
grep -q "WFLYSRV0025\|WFLYSRV0026" "$JBOSS_HOME/standalone/log/server.log" || { echo "WildFly did not start" >&2; exit 1; }
echo "export WILDFLY_HTTP_URL=http://127.0.0.1:$((8080 + offset))"
echo "export WILDFLY_MANAGEMENT_PORT=$((9990 + offset))"
