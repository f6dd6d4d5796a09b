#!/usr/bin/env bash
# Starts the stand-in for the salon's server (written from the app's callers, not the real server's code).
# Makes its TLS certificate for every salon host, a trust store and a hosts file for the app's test JVM
# (stubs/.run/, git-ignored), builds it and starts it in the background; stops an earlier one first.
set -euo pipefail
cd "$(dirname "$0")"
RUN=.run
HOSTS="checkin-api.example api.salon.example video-api.example booking-api.example api.service.example
api.consult-host.example telebeauty.salon.example slots.appointments.example api.appointments.example"
./stop-server.sh
mkdir -p $RUN
rm -f $RUN/server.p12 $RUN/truststore.p12 $RUN/server.crt
keytool -genkeypair -alias salon -keyalg RSA -keysize 2048 -validity 30 -dname "CN=checkin-api.example" \
    -ext "SAN=$(printf 'dns:%s,' $HOSTS | sed 's/,$//')" \
    -keystore $RUN/server.p12 -storetype PKCS12 -storepass changeit -keypass changeit -noprompt 2>/dev/null
keytool -exportcert -rfc -alias salon -keystore $RUN/server.p12 -storepass changeit -file $RUN/server.crt 2>/dev/null
keytool -importcert -alias salon -file $RUN/server.crt -keystore $RUN/truststore.p12 -storetype PKCS12 \
    -storepass changeit -noprompt 2>/dev/null
printf '127.0.0.1 %s\n' $HOSTS > $RUN/hosts
mvn -q -B -f server/pom.xml package -DskipTests ${MVN_OPTS:-} > $RUN/build.log 2>&1 || { cat $RUN/build.log >&2; exit 1; }
nohup java -jar server/target/salon-server.jar server/salon.json $RUN/server.p12 changeit > $RUN/server.log 2>&1 &
echo $! > $RUN/server.pid
# ready once it answers over TLS with the new certificate
for _ in $(seq 1 50); do
    if curl -sf --cacert $RUN/server.crt --resolve checkin-api.example:443:127.0.0.1 \
            https://checkin-api.example/wssalon/check_version/1042/2/ > /dev/null; then
        echo "Salon stand-in running (pid $(cat $RUN/server.pid), log stubs/$RUN/server.log)"
        exit 0
    fi
    kill -0 "$(cat $RUN/server.pid)" 2>/dev/null || break
    sleep 0.2
done
echo "Salon stand-in did not start; see stubs/$RUN/server.log" >&2
cat $RUN/server.log >&2
exit 1
