#!/usr/bin/env bash
# Starts the stand-in Janus gateway (Debian's janus with the config in this folder) in the
# background and waits until ws://127.0.0.1:8188 accepts connections; `run.sh stop` ends it.
# Usage: bash stubs/janus/run.sh [start|stop]. Its pid and log are kept in $JANUS_RUN_DIR
# (default /tmp/electrical-janus).
set -u
conf="$(cd "$(dirname "$0")" && pwd)"
run="${JANUS_RUN_DIR:-/tmp/electrical-janus}"
pidfile="$run/janus.pid"
log="$run/janus.log"

running() { [ -f "$pidfile" ] && kill -0 "$(cat "$pidfile")" 2>/dev/null; }
port_open() { (exec 3<>/dev/tcp/127.0.0.1/8188) 2>/dev/null; }

case "${1:-start}" in
start)
  mkdir -p "$run"
  if running; then echo "janus already running (pid $(cat "$pidfile"))"; exit 0; fi
  nohup janus -F "$conf" >"$log" 2>&1 </dev/null &
  echo $! >"$pidfile"
  for _ in $(seq 1 100); do
    if ! running; then echo "janus exited, see $log:" >&2; tail -n 20 "$log" >&2; rm -f "$pidfile"; exit 1; fi
    if port_open; then echo "janus running on ws://127.0.0.1:8188 (pid $(cat "$pidfile"), log $log)"; exit 0; fi
    sleep 0.2
  done
  echo "janus did not open port 8188 in 20 s, see $log" >&2
  exit 1
  ;;
stop)
  if running; then
    pid="$(cat "$pidfile")"
    kill "$pid"
    for _ in $(seq 1 50); do kill -0 "$pid" 2>/dev/null || break; sleep 0.2; done
    kill -0 "$pid" 2>/dev/null && kill -9 "$pid"
    echo "janus stopped (pid $pid)"
  fi
  rm -f "$pidfile"
  ;;
*)
  echo "usage: $0 [start|stop]" >&2; exit 2
  ;;
esac
