#!/bin/bash
# Starts WildFly 26.1.3.Final in domain mode in the background, for the tests of the cluster deployer
# (bin/wildfly.sh unpacks it under target/). The host controller and server-one (main-server-group,
# profile full) bind 127.0.0.1 on free ports; server-two does not start. Prints the export lines the
# build reads (WILDFLY_DOMAIN_MANAGEMENT_PORT, WILDFLY_DOMAIN_HTTP_URL) and writes the process
# controller's id to target/domain.pid. What the tests deploy is not kept in domain.xml.
set -euo pipefail
cd "$(dirname "$0")/.."
bin/wildfly.sh --unpack
JBOSS_HOME="$PWD/target/wildfly-26.1.3.Final"
config="$JBOSS_HOME/domain/configuration/host.xml"
# server-one's offset comes from a property given to the host controller; server-two stays down.
sed -i -e 's|<server name="server-one" group="main-server-group"/>|<server name="server-one" group="main-server-group"><socket-bindings port-offset="${wildfly.domain.server.offset:0}"/></server>|' \
  -e '/<server name="server-two"/s|auto-start="true"|auto-start="false"|' "$config"

port_free() { ! (echo >"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }
# An offset whose ports (the host controller's management port and full-sockets') are all free.
offset_free() {
  for p in 9990 8009 8080 8443 3528 3529 4712 4713; do port_free $((p + $1)) || return 1; done
}
offset=100
until offset_free $offset; do offset=$((offset + 100)); done
rm -rf "$JBOSS_HOME/domain/log" "$JBOSS_HOME/domain/servers" target/domain.pid
LAUNCH_JBOSS_IN_BACKGROUND=1 JBOSS_PIDFILE="$PWD/target/domain.pid" nohup "$JBOSS_HOME/bin/domain.sh" \
  -b 127.0.0.1 -bmanagement 127.0.0.1 -Djboss.management.http.port=$((9990 + offset)) \
  -Dwildfly.domain.server.offset="$offset" \
  --read-only-domain-config=domain.xml --read-only-host-config=host.xml >target/domain.log 2>&1 </dev/null &
log="$JBOSS_HOME/domain/servers/server-one/log/server.log"
for _ in $(seq 120); do
  [ -f target/domain.pid ] && ! kill -0 "$(cat target/domain.pid)" 2>/dev/null && break
  grep -q "WFLYSRV0025\|WFLYSRV0026" "$log" 2>/dev/null && break
  sleep 1
done
grep -q "WFLYSRV0025\|WFLYSRV0026" "$log" 2>/dev/null || { echo "WildFly domain did not start" >&2; exit 1; }
echo "export WILDFLY_DOMAIN_MANAGEMENT_PORT=$((9990 + offset))"
echo "export WILDFLY_DOMAIN_HTTP_URL=http://127.0.0.1:$((8080 + offset))"
