#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (see pom.xml). It:
#  1. lays out the sources that the build compiles: src/main/java less the paths in out-of-build.txt;
#  2. unpacks the AARs that maven-dependency-plugin copied to target/aars/<scope>/ and puts their
#     classes.jar and libs/*.jar on the class path (target/classes, or target/test-classes for tests);
#  3. rewrites the AARs' resources (written for aapt2) so that Debian's aapt 1 reads them;
#  4. runs aapt for the app's R and the resource APK that Robolectric loads;
#  5. writes an R class for each library and app R package, its fields inherited from the app's R.
set -euo pipefail
APP_PKG=${1:-br.com.qualanix.qualanix}
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
FRAMEWORK_API=29
GEN=$T/generated-sources/aapt
EXPLODED=$T/aars-exploded

rm -rf "$EXPLODED" "$GEN" "$T/android" "$T/app-src"
mkdir -p "$EXPLODED" "$GEN" "$T/android" "$T/app-src" "$T/classes" "$T/test-classes"

# 1. Sources.
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) > "$T/all-sources.txt"
sed -e 's|^src/main/java/||' -e 's/[[:space:]]*$//' -e '/^#/d' -e '/^$/d' out-of-build.txt | sort > "$T/out-sources.txt"
comm -23 "$T/all-sources.txt" "$T/out-sources.txt" > "$T/in-sources.txt"
tar -C src/main/java -cf - -T "$T/in-sources.txt" | tar -C "$T/app-src" -xf -

# 2. AARs.
res_dirs=()
lib_packages=()
for scope_dir in "$T"/aars/*/; do
  [ -d "$scope_dir" ] || continue
  scope=$(basename "$scope_dir")
  dest=$T/classes
  [ "$scope" = test ] && dest=$T/test-classes
  for aar in "$scope_dir"*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar)
    out=$EXPLODED/$scope/$name
    mkdir -p "$out"
    unzip -q -o "$aar" -d "$out"
    for jar in "$out"/classes.jar "$out"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -d "$dest" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 2>/dev/null || true
    done
    if [ "$scope" != test ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && lib_packages+=("$pkg")
      # The old support library's resources stand again, newer, in androidx; only its classes are kept.
      case "$name" in com.android.support.*) ;; *) [ -d "$out/res" ] && res_dirs+=("$out/res") ;; esac
    fi
  done
done

# 3. Resource rewrites for aapt 1 (only the unpacked copies under target/).
for res in "${res_dirs[@]}"; do
  # Qualifier folders for APIs past the framework that aapt links against.
  for d in "$res"/*-v*; do
    [ -d "$d" ] || continue
    v=$(basename "$d" | sed -n 's/.*-v\([0-9][0-9]*\)$/\1/p')
    if [ -n "$v" ] && [ "$v" -gt "$FRAMEWORK_API" ]; then rm -rf "$d"; fi
  done
  find "$res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id\s+name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<id\s+name="([^"]*)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    s{(<attr\s+name="android:[^"]*")\s+format="[^"]*"}{$1}g;
    s{<attr\s+format="[^"]*"\s+(name="android:[^"]*")}{<attr $1}g;
    s{<attr\s+name="android:lStar"\s*/>}{}g;
    s{<dimen\s+name="([^"]*)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;
    s{<dimen\s+name="([^"]*)"\s*>\s*(-?[0-9.]+)\s*</dimen>}{<item type="dimen" format="float" name="$1">$2</item>}g;
  '
  find "$res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -0pi -e '
    s{"\@id/}{"\@+id/}g;
    if (/android:lStar=/) {
      s{android:lStar=}{app:lStar=}g;
      s{(<[a-zA-Z][^>\s]*)(\s)}{$1 xmlns:app="http://schemas.android.com/apk/res-auto"$2} unless /xmlns:app=/;
    }
  '
  # <macro> (aapt2 only): inline each @macro/name with its value, then drop the macros.
  if grep -rqs '<macro' "$res"; then
    perl -e '
      use File::Find;
      my $res = shift; my %m; my @files;
      find(sub { push @files, $File::Find::name if /\.xml$/ }, $res);
      for my $f (@files) { local $/; open my $h, "<", $f or next; my $s = <$h>;
        while ($s =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { $m{$1} = $2 } }
      for (1..5) { for my $k (keys %m) { $m{$k} =~ s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge } }
      for my $f (@files) { local $/; open my $h, "<", $f or next; my $s = <$h>; close $h; my $o = $s;
        $s =~ s{\s*<macro\s+name="[^"]+"\s*>.*?</macro>}{}gs;
        $s =~ s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge;
        if ($s ne $o) { open my $w, ">", $f; print $w $s; close $w } }
    ' "$res"
  fi
done

# 4. aapt.
aapt_args=(package -f -m --auto-add-overlay --no-version-vectors
  -M src/main/AndroidManifest.xml -S src/main/res)
for res in "${res_dirs[@]}"; do aapt_args+=(-S "$res"); done
aapt_args+=(-I "$FRAMEWORK" -J "$GEN" -F "$T/android/resources.ap_")
[ -d src/main/assets ] && aapt_args+=(-A src/main/assets)
aapt "${aapt_args[@]}"

# 5. R classes. The app's inner classes lose `final` so that the other packages' R extend them.
APP_R=$GEN/$(echo "$APP_PKG" | tr . /)/R.java
perl -pi -e 's/public static final class (\w+)/public static class $1/' "$APP_R"
# core reads ColorStateListItem_android_lStar; lStar is declared in the app namespace here.
perl -pi -e 's/^(\s*)public static final int (\w+)_lStar\s*=\s*(\d+);/$&\n$1public static final int $2_android_lStar=$3;/' "$APP_R"
inner=$(sed -n 's/^    public static class \([a-z_]*\) {/\1/p' "$APP_R")
{ cat build/r-packages.txt 2>/dev/null || true; } | { sed -e 's/#.*//' -e '/^[[:space:]]*$/d'; printf '%s\n' "${lib_packages[@]}"; } | sort -u |
while read -r pkg; do
  [ "$pkg" = "$APP_PKG" ] && continue
  dir=$GEN/$(echo "$pkg" | tr . /)
  mkdir -p "$dir"
  {
    echo "package $pkg;"
    echo "/** Written by build/android-prepare.sh: the ids of the one resource table, inherited from $APP_PKG.R. */"
    echo "public final class R {"
    for c in $inner; do echo "  public static final class $c extends $APP_PKG.R.$c {}"; done
    echo "}"
  } > "$dir/R.java"
done
