#!/usr/bin/env bash
# Starts the program under Robolectric as Android would (stubs/host/java/standin/host/StartScreen.java):
#   ./start.sh                          the launcher activity
#   ./start.sh 'zenronex://...'         a deep link or app link the manifest accepts
#   ./start.sh com.x.SomeActivity       an activity by class name
#   ./start.sh '' '同意' 'text'          then tap the views that show these texts, one after another
# Prints the visible texts of each screen, top to bottom, and writes target/screen.png.
set -euo pipefail
cd "$(dirname "$0")"
target=${1:-}
shift || true
click=$(IFS='|'; echo "$*")
mvn -B -ntp -q test -Dtest=StartScreen -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart="$target" -Dclick="$click" || true
grep -v '^\[Robolectric\]\|^WARNING' target/surefire-reports/standin.host.StartScreen-output.txt 2>/dev/null \
  || echo "no screen: see target/surefire-reports"
