#!/usr/bin/env bash
# Builds the app and runs all the tests against the salon server's stand-in (stubs/), installing the
# build tools that a fresh machine lacks.
set -e
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip
fi
bash stubs/start-server.sh
trap 'bash stubs/stop-server.sh' EXIT
mvn -B clean test
