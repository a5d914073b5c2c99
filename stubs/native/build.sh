#!/bin/bash
# Builds the native stand-ins (stubs/native/*.c) into <install folder>/lib and makes the
# launchers in the install folder executable. Called by the Maven build.
set -e
app=$1; here=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$app/lib" "$app/config"
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
for c in "$here"/*.c; do
  [ -e "$c" ] || continue
  n=$(basename "$c" .c)
  gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" -o "$app/lib/lib$n.so" "$c"
done
chmod +x "$app"/* 2>/dev/null || true
