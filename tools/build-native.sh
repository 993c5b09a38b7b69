#!/usr/bin/env bash
# Builds the stand-in native library "gpuimage-library" (stubs/native/gpuimage-library.c) that
# ImageNativeLibrary loads, into <build dir>/native, the folder the tests' java.library.path names.
set -euo pipefail

BASEDIR=$1                       # ${project.basedir}
TARGET=$2                        # ${project.build.directory}
CC=${CC:-gcc}

SRC="$BASEDIR/stubs/native/gpuimage-library.c"
OUT="$TARGET/native/libgpuimage-library.so"

# The JDK's headers: JAVA_HOME if it has them, else the JDK that the real javac belongs to.
jdk=""
if [ -n "${JAVA_HOME:-}" ] && [ -f "$JAVA_HOME/include/jni.h" ]; then
  jdk=$JAVA_HOME
elif command -v javac >/dev/null 2>&1; then
  jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
fi
if [ -z "$jdk" ] || [ ! -f "$jdk/include/jni.h" ]; then
  echo "build-native.sh: no JDK include directory with jni.h (set JAVA_HOME)" >&2
  exit 1
fi
# jni_md.h sits in the platform folder (include/linux on Debian, whatever the CPU)
md=$(dirname "$(find "$jdk/include" -mindepth 2 -maxdepth 2 -name jni_md.h | head -1)")

if [ -f "$OUT" ] && [ "$OUT" -nt "$SRC" ] && [ "$OUT" -nt "$0" ]; then exit 0; fi
mkdir -p "$(dirname "$OUT")"
"$CC" -shared -fPIC -O2 -Wall -Wextra -std=c99 \
  -I "$jdk/include" -I "$md" \
  -o "$OUT" "$SRC"
