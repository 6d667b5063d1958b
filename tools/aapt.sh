#!/usr/bin/env bash
# Makes the app's resources with Debian's aapt, run by the build (pom.xml, generate-sources).
#   - unpacks every AAR that maven-dependency-plugin copied to $OUT/aars, puts its classes.jar
#     (and libs/*.jar) into $OUT/classes, and hands its res/ to aapt as an overlay; the test
#     libraries' AARs ($OUT/test-aars) give their classes to $OUT/test-classes;
#   - writes R for the app package and, with --extra-packages, for every AAR package and every
#     package whose R the sources use but do not hold; R2 (butterknife style) likewise;
#   - packages the resources and src/main/assets into $OUT/app.ap_ for Robolectric.
# Usage: tools/aapt.sh <project dir> <build dir>
set -euo pipefail
BASE=$1; OUT=$2
SRC=$BASE/src/main/java
GEN=$OUT/generated-sources/r
rm -rf "$GEN"; mkdir -p "$OUT/classes" "$GEN" "$OUT/aars"
# A jar's classes into $OUT/classes; an empty jar (unzip's 1) or one with no META-INF (11) is fine.
jar_in() { unzip -qo "$1" -d "$OUT/classes" -x 'META-INF/*' || { r=$?; [ $r -eq 1 ] || [ $r -eq 11 ]; }; }
OVERLAYS=(); PKGS=()
for a in "$OUT"/aars/*.aar; do
  [ -e "$a" ] || continue
  d=${a%.aar}
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && jar_in "$d/classes.jar"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && jar_in "$j"; done
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  PKGS+=("$pkg")
  # The support library and android.arch hold the same resources as their AndroidX renames, which
  # aapt refuses to define twice: their R is made, their res/ is left to the AndroidX twin.
  [[ $pkg =~ ^android\.(support|arch)\. ]] && continue
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && OVERLAYS+=(-S "$d/res")
done
# The test libraries' AARs (Robolectric's androidx.test): their classes only, for the tests.
for a in "$OUT"/test-aars/*.aar; do
  [ -e "$a" ] || continue
  mkdir -p "$OUT/test-classes"
  unzip -qo -p "$a" classes.jar > "${a%.aar}.jar" && unzip -qo "${a%.aar}.jar" -d "$OUT/test-classes" -x 'META-INF/*'
done
# Packages whose R or R2 the sources name: imported, named in full, or used unqualified inside
# the package.
held() { [ -f "$SRC/${1//.//}/$2.java" ]; }
mapfile -t USED < <(
  { grep -rhoE '^import [a-zA-Z0-9_.]+\.R;' "$SRC" --include=*.java --include=*.kt | sed -E 's/^import (.*)\.R;/\1/'
    grep -rhoE '\b[a-z][a-zA-Z0-9_]*(\.[a-z][a-zA-Z0-9_]*)+\.R\.[a-z]+\.' "$SRC" --include=*.java --include=*.kt |
      sed -E 's/\.R\.[a-z]+\.$//'
    grep -rlE '(^|[^.A-Za-z0-9_])R\.[a-z]+\.' "$SRC" --include=*.java --include=*.kt |
      xargs -r grep -LE '^import [a-zA-Z0-9_.]+\.R;' |
      xargs -r grep -hm1 -E '^package ' | sed -E 's/^package ([a-zA-Z0-9_.]+).*/\1/'
  } | sort -u)
mapfile -t USED2 < <(grep -rhoE '^import [a-zA-Z0-9_.]+\.R2;' "$SRC" --include=*.java | sed -E 's/^import (.*)\.R2;/\1/' | sort -u)
APP=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
EXTRA=()
for p in "${PKGS[@]}" "${USED[@]}" "${USED2[@]}"; do
  [ -n "$p" ] && [ "$p" != "$APP" ] && ! held "$p" R && EXTRA+=("$p")
done
EXTRA_LIST=$(printf '%s\n' "${EXTRA[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${OVERLAYS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  $( [ -d "$BASE/src/main/assets" ] && echo -A "$BASE/src/main/assets" ) \
  ${EXTRA_LIST:+--extra-packages "$EXTRA_LIST"} \
  -J "$GEN" --output-text-symbols "$OUT" -F "$OUT/app.ap_"
for p in "${USED2[@]}"; do
  held "$p" R2 && continue
  r=$GEN/${p//.//}/R.java
  [ -f "$r" ] && sed 's/public final class R {/public final class R2 {/' "$r" > "${r%R.java}R2.java"
done
# R is compiled here, apart from the sources: the exclude list of pom.xml never drops it.
find "$GEN" -name '*.java' > "$OUT/r-sources.txt"
javac -nowarn -encoding UTF-8 -d "$OUT/classes" @"$OUT/r-sources.txt"
exit 0
