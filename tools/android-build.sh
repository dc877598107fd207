#!/usr/bin/env bash
# Android build step, run by Maven (exec-maven-plugin, phase generate-sources) after
# maven-dependency-plugin unpacked every AAR into target/aar/{main,test}/<artifactId>/.
#   usage: tools/android-build.sh <project basedir> <project build directory>
# 1. puts the classes of the AARs on the class path: main AARs into target/classes, test-only AARs
#    into target/test-classes (both directories are on kotlinc's, javac's and surefire's class paths);
# 2. copies the AARs' res/ and drops what aapt v1 (Android 10, framework API 29) cannot link:
#    resource folders for API 30+ and references to framework attributes/resources newer than API 29;
# 3. runs aapt: target/resources.ap_ (the binary resources Robolectric loads) and R.java for the app
#    package and every library package, compiled here with javac into target/classes.
# Work is skipped when its inputs did not change (warm builds).
set -euo pipefail
BASE=$(cd "$1" && pwd)
T=$2
FW=/usr/share/android-framework-res/framework-res.apk
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets

# --- 0. tools from Debian: aapt (v1, Android 10) and the API 29 framework resources ----------------
need=()
command -v aapt  >/dev/null || need+=(aapt)
[ -f "$FW" ]               || need+=(android-framework-res)
command -v unzip >/dev/null || need+=(unzip)
if [ ${#need[@]} -gt 0 ]; then
  if [ "$(id -u)" = 0 ]; then
    echo "android-build: apt-get install ${need[*]}" >&2
    (apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "${need[@]}") >/dev/null
  else
    echo "android-build: please run: sudo apt-get install ${need[*]}" >&2; exit 1
  fi
fi

mkdir -p "$T/classes" "$T/test-classes" "$T/android"

# newest modification time (seconds) of the given files/directories
newest() { find "$@" -type f -printf '%T@\n' 2>/dev/null | sort -n | tail -1 | cut -d. -f1; }
stale()  { # stale <stamp> <inputs...>: true when the stamp is missing or older than an input
  local stamp=$1; shift
  [ -f "$stamp" ] || return 0
  local n; n=$(newest "$@"); [ -n "$n" ] && [ "$n" -ge "$(stat -c %Y "$stamp")" ]
}

# --- 1. AARs: unzip (target/aar/x/<group.artifact-version>/), classes onto the class path ------------
if stale "$T/android/classes.stamp" "$T/aar/main" "$T/aar/test"; then
  rm -rf "$T/aar/x"; mkdir -p "$T/aar/x"
  for a in "$T"/aar/test/*.aar; do
    [ -f "$a" ] || continue
    n=$(basename "$a" .aar)
    unzip -qo "$a" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 'assets/*' -d "$T/aar/x/$n" 2>/dev/null || true
    # main AARs into target/classes; test-only AARs (androidx.test, compose ui-test...) into target/test-classes
    if [ -f "$T/aar/main/$n.aar" ]; then out=$T/classes; else out=$T/test-classes; fi
    for j in "$T/aar/x/$n/classes.jar" "$T/aar/x/$n"/libs/*.jar; do
      [ -f "$j" ] || continue
      # exit code 11 = "excluded name not matched": fine
      msg=$(unzip -qo "$j" -d "$out" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>&1) \
        || [ $? -eq 11 ] || { echo "$msg" >&2; exit 1; }
    done
  done
  touch "$T/android/classes.stamp"
fi

# --- 2. library resources that aapt v1 / API 29 accepts ---------------------------------------------
LIBRES=$T/android/libres
if stale "$T/android/libres.stamp" "$T/android/classes.stamp" "$0"; then
  rm -rf "$LIBRES"; mkdir -p "$LIBRES"; : > "$T/android/compat-attrs.txt"
  # every resource name of the API 29 framework ("attr/lStar", "color/system_accent1_100", ...)
  aapt dump resources "$FW" | sed -n 's/^ *spec resource 0x[0-9a-f]* android:\([a-z]*\/[A-Za-z0-9_.]*\):.*/\1/p' \
    | sort -u > "$T/android/framework-names.txt"
  for a in "$T"/aar/main/*.aar; do
    name=$(basename "$a" .aar); d=$T/aar/x/$name
    [ -d "$d/res" ] || continue
    cp -r "$d/res" "$LIBRES/$name"
    # folders for API levels the API 29 framework does not know
    find "$LIBRES/$name" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
  done
  # AAPT2-only syntax that aapt v1 rejects: <macro> (inlined here), <id name=".."/>, format= on android: attrs
  find "$LIBRES" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0777 -ne '
    while (/<macro\s+name="([^"]+)"\s*>\s*(.*?)\s*<\/macro>/gs) { print "$1\t$2\n" }' > "$T/android/macros.txt"
  # drop references to framework names that API 29 lacks: attributes (android:lStar="..."), <item name="android:X">,
  # <attr name="android:X"/> in styleables, and values pointing at @android:type/name or ?android:attr/name
  find "$LIBRES" -name '*.xml' -print0 | xargs -0 -r perl -0777 -i -pe '
    BEGIN { local $/ = "\n";
      my $n = shift @ARGV; open my $f, "<", $n or die "$n: $!"; while (<$f>) { chomp; $k{$_} = 1 }
      my $m = shift @ARGV; open my $g, "<", $m or die "$m: $!"; while (<$g>) { chomp; my ($a, $b) = split /\t/, $_, 2; $mac{$a} = $b }
      my $c = shift @ARGV; open $cf, ">>", $c or die "$c: $!" }
    sub bad { !$k{"$_[0]/$_[1]"} }
    sub badref { my $v = shift; while ($v =~ /[@?]\*?android:(?:([a-z]+)\/)?([A-Za-z0-9_.]+)/g) { return 1 if bad($1 // "attr", $2) } 0 }
    for my $i (1..5) { s{\@macro/([A-Za-z0-9_.]+)}{ exists $mac{$1} ? $mac{$1} : $& }ge }
    s{<macro\s+name="[^"]*"\s*>.*?</macro>\s*}{}gs;
    s{<id\s+name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<dimen\s+name="([^"]*)"\s*>\s*([0-9.]+%)\s*</dimen>}{<item name="$1" type="dimen">$2</item>}g;
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
    s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
    s{<item\s+name="android:([A-Za-z0-9_]+)"[^>]*?(?:/>|>.*?</item>)\s*}{ bad("attr",$1) ? "" : $& }gse;
    s{<(\w+)\s+name="[^"]*"[^>]*>([^<]*)</\1>\s*}{ badref($2) ? "" : $& }gse;
    # styleable entries for newer framework attrs become app attrs "compat_android_X" so that the library code
    # still finds R.styleable.<S>_android_X (renamed back in R.java below); they read as "not set"
    s{<attr\s+name="android:([A-Za-z0-9_]+)"\s*/>}{ bad("attr",$1) ? do { print $cf "$1\n"; "<attr name=\"compat_android_$1\"/>" } : $& }ge;
    s{\s+android:([A-Za-z0-9_]+)="([^"]*)"}{ (bad("attr",$1) || badref($2)) ? "" : $& }ge;
    s{\s+(?!name=)([\w:]+)="([^"]*)"}{ badref($2) ? "" : $& }ge;
    s{="\@id/}{="\@+id/}g unless $ARGV =~ m{/values[^/]*/[^/]*$};   # aapt v1 wants ids declared before use
  ' "$T/android/framework-names.txt" "$T/android/macros.txt" "$T/android/compat-attrs.txt"
  mkdir -p "$LIBRES/zz-compat-attrs/values"
  { echo '<resources>'
    sort -u "$T/android/compat-attrs.txt" | sed 's|.*|  <attr name="compat_android_&" format="reference\|string\|integer\|float\|boolean\|color\|dimension\|fraction"/>|'
    echo '</resources>'; } > "$LIBRES/zz-compat-attrs/values/compat_attrs.xml"
  touch "$T/android/libres.stamp"
fi

# --- 3. aapt: resources APK + R.java; javac the R classes ------------------------------------------
RES_INPUTS=("$MANIFEST" "$T/android/libres.stamp")
[ -d "$APP_RES" ] && RES_INPUTS+=("$APP_RES")
[ -d "$APP_ASSETS" ] && RES_INPUTS+=("$APP_ASSETS")
if stale "$T/android/aapt.stamp" "${RES_INPUTS[@]}"; then
  args=(package -f -m --auto-add-overlay --no-version-vectors -M "$MANIFEST" -I "$FW")
  # aapt v1 knows no res/navigation: stage the app's res with navigation*/ moved to xml*/ (R.navigation is added back below)
  STAGE=$T/android/appres; rm -rf "$STAGE"; mkdir -p "$STAGE"
  if [ -d "$APP_RES" ]; then
    cp -r "$APP_RES"/. "$STAGE"/
    for nd in "$STAGE"/navigation*; do
      [ -d "$nd" ] || continue
      xd=$STAGE/xml${nd##*/navigation}; mkdir -p "$xd"; mv "$nd"/* "$xd"/; rmdir "$nd"
    done
    # @navigation/x -> @xml/x; forward @id/ references -> @+id/ (aapt v1 wants ids declared before use)
    find "$STAGE" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's{"\@navigation/}{"\@xml/}g; s{="\@id/}{="\@+id/}g'
    find "$STAGE" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's{\@navigation/}{\@xml/}g'
    args+=(-S "$STAGE")
  fi
  navs=$(cd "$APP_RES" 2>/dev/null && ls navigation*/*.xml 2>/dev/null | sed 's|.*/||; s|\.xml$||' | sort -u | paste -sd' ' -)
  pkgs=()
  for d in "$LIBRES"/*/; do
    [ -d "$d" ] || continue
    args+=(-S "${d%/}")
    m=$T/aar/x/$(basename "$d")/AndroidManifest.xml
    [ -f "$m" ] || continue
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  done
  # libraries without resources of their own may still read their R (R.txt not empty)
  for a in "$T"/aar/main/*.aar; do
    d=$T/aar/x/$(basename "$a" .aar)
    [ -s "$d/R.txt" ] || continue
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  done
  # the card SDK's own R (it.evroza.xpay.R.color.colorPrimary), from the app's resources
  pkgs+=(it.evroza.xpay)
  # assets: the libraries' (libphonenumber's metadata, ...) and the app's, in one folder
  ASSETS=$T/android/assets; rm -rf "$ASSETS"; mkdir -p "$ASSETS"
  for a in "$T"/aar/main/*.aar; do
    d=$T/aar/x/$(basename "$a" .aar)/assets
    [ -d "$d" ] && cp -r "$d"/. "$ASSETS"/
  done
  [ -d "$APP_ASSETS" ] && cp -r "$APP_ASSETS"/. "$ASSETS"/
  [ -n "$(ls -A "$ASSETS")" ] && args+=(-A "$ASSETS")
  rm -rf "$T/android/r" && mkdir -p "$T/android/r"
  extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
  aapt "${args[@]}" -J "$T/android/r" ${extra:+--extra-packages "$extra"} -F "$T/resources.ap_"
  find "$T/android/r" -name R.java -print0 | xargs -0 perl -pi -e 's/_compat_android_/_android_/g'
  if [ -n "$navs" ]; then   # R.navigation.<graph> = the id aapt gave R.xml.<graph>
    find "$T/android/r" -name R.java -print0 | xargs -0 perl -0777 -i -pe '
      BEGIN { %n = map { $_ => 1 } split / /, shift @ARGV }
      my $nav = "";
      if (/public static final class xml \{(.*?)\n    \}/s) { my $b = $1;
        while ($b =~ /(public static final int (\w+)=0x[0-9a-f]+;)/g) { $nav .= "        $1\n" if $n{$2} } }
      s/(public final class R \{\n)/$1    public static final class navigation {\n$nav    }\n/ if $nav;
    ' "$navs"
  fi
  javac -nowarn -encoding UTF-8 --release 17 -d "$T/classes" $(find "$T/android/r" -name R.java)
  touch "$T/android/aapt.stamp"
fi
