#!/usr/bin/env bash
# Compiles the given .kt/.java files (or every source under given folders) against the build's class
# path (target/classes: the AARs, R and what the last build compiled) into a temporary folder, without
# touching target/. Needs one `mvn compile` run before. Usage: build/try-compile.sh FILE|DIR...
set -uo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
repo=${MAVEN_REPO:-$HOME/.m2/repository}/org/jetbrains
kv=2.2.21
kc=$repo/kotlin/kotlin-compiler-embeddable/$kv/kotlin-compiler-embeddable-$kv.jar:$repo/kotlin/kotlin-stdlib/$kv/kotlin-stdlib-$kv.jar:$repo/kotlin/kotlin-script-runtime/$kv/kotlin-script-runtime-$kv.jar:$repo/kotlin/kotlin-reflect/$kv/kotlin-reflect-$kv.jar:$repo/kotlin/kotlin-daemon-embeddable/$kv/kotlin-daemon-embeddable-$kv.jar:$(ls $repo/intellij/deps/trove4j/*/trove4j-*.jar | head -1):$(ls $repo/kotlinx/kotlinx-coroutines-core-jvm/*/kotlinx-coroutines-core-jvm-*.jar | tail -1):$(ls $repo/annotations/*/annotations-*.jar | tail -1)
cp="$base/target/classes:$(cat "$base/target/classpath.txt")"
kt=(); java=()
for a in "$@"; do
  if [ -d "$a" ]; then
    while IFS= read -r f; do case "$f" in *.kt) kt+=("$f");; *) java+=("$f");; esac; done < <(find "$a" -name '*.kt' -o -name '*.java')
  else case "$a" in *.kt) kt+=("$a");; *.java) java+=("$a");; esac; fi
done
out=$(mktemp -d)
trap 'rm -rf "$out"' EXIT
rc=0
if [ ${#kt[@]} -gt 0 ]; then
  java -Xmx3g -cp "$kc" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -jvm-target 17 -nowarn -no-stdlib -no-reflect \
    -Xnullability-annotations=@android.annotation:warn -cp "$cp" -d "$out" "${kt[@]}" "${java[@]}" || rc=1
fi
if [ $rc = 0 ] && [ ${#java[@]} -gt 0 ]; then
  javac -nowarn -proc:none -encoding UTF-8 -Xmaxerrs 1000 -cp "$out:$cp" -d "$out" "${java[@]}" || rc=1
fi
[ $rc = 0 ] && echo "try-compile: OK (${#kt[@]} kt, ${#java[@]} java)"
exit $rc
