#!/usr/bin/env bash
# Stops the stand-in for the salon's server that start-server.sh started (by its pid).
cd "$(dirname "$0")"
PID_FILE=.run/server.pid
if [ -f $PID_FILE ]; then
    PID=$(cat $PID_FILE)
    # only our own server: the pid may have been reused since
    if grep -q salon-server "/proc/$PID/cmdline" 2>/dev/null && kill "$PID"; then
        while kill -0 "$PID" 2>/dev/null; do sleep 0.1; done
    fi
    rm -f $PID_FILE
fi
