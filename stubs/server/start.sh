#!/usr/bin/env bash
# Stand-in for the app's config server: serves this folder (ad_config.txt, gifs.json, GIFs) on
# 127.0.0.1:8765, then starts the app under Robolectric (StartApp) against it; stops it on exit.
set -eu
cd "$(dirname "$0")/../.."
python3 -m http.server --bind 127.0.0.1 8765 --directory stubs/server >/dev/null 2>&1 &
server=$!
trap 'kill $server' EXIT
until (exec 3<>/dev/tcp/127.0.0.1/8765) 2>/dev/null; do sleep 0.1; done
mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
