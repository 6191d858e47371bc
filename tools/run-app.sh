#!/usr/bin/env bash
# Starts the app: the stub server (stubs/) and the launcher activity under Robolectric, in a desktop
# window (on a machine with no display: xvfb-run -a tools/run-app.sh). Needs root for ports 443/80.
#   tools/run-app.sh                   window until closed
#   APP_SECONDS=20 tools/run-app.sh    stop after 20 s
#   APP_HEADLESS=true tools/run-app.sh no window: keeps writing target/app-frames/frame.png
set -euo pipefail
cd "$(dirname "$0")/.."
repo=${MAVEN_REPO_LOCAL:-$HOME/.m2/repository}
mvn -q -Dmaven.repo.local="$repo" test-compile dependency:build-classpath \
  -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test
# the same JVM options as the tests (pom.xml, surefire argLine)
exec java -Dmaven.repo.local="$repo" -Drobolectric.usePreinstrumentedJars=false -Dsun.net.http.allowRestrictedHeaders=true \
  -Djdk.net.hosts.file=stubs/hosts \
  -Djavax.net.ssl.trustStore=target/tls/truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit \
  -Djavax.net.ssl.trustStoreType=PKCS12 \
  -Dstub.keystore=target/tls/server.p12 -Dstub.data=stubs/data \
  -Dapp.seconds="${APP_SECONDS:-0}" -Dapp.headless="${APP_HEADLESS:-false}" \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" com.brirovio.tv.dev.RunApp
