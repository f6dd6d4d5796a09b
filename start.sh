#!/usr/bin/env bash
# Starts the salon server's stand-in and launches the app under Robolectric, as Android launches it:
# prints what the home screen shows and writes a screenshot to target/home.png.
set -e
cd "$(dirname "$0")"
bash stubs/start-server.sh
trap 'bash stubs/stop-server.sh' EXIT
mvn -q -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
