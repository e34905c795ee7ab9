#!/usr/bin/env bash
# Starts the app in its host, Robolectric, against the backend stand-in (see README): prints what the
# main screen shows and saves it as app/target/start/main.png.
set -euo pipefail
cd "$(dirname "$0")"
exec ./build.sh -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "$@"
