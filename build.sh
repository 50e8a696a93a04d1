# What Gradle's Android plugin would do, then the tests.
set -e
npm ci
mvn -q dependency:copy-dependencies
t=target; d=$t/dependency; c=node_modules/@capacitor/android/capacitor/src/main
mkdir -p $t/r $t/aar
for f in $d/*.aar; do
    x=$t/aar/${f##*/}; unzip -qo $f -d $x; unzip -qo $x/classes.jar -d $t/classes
    p=$p:$(grep -o 'package="[^"]*' $x/AndroidManifest.xml | cut -c10-)
done
for r in $t/aar/*/res $c/res src/main/res; do i=$((i+1)); aapt2 compile --dir $r -o $t/r/$i.zip; done
aapt2 link -o $t/app.ap_ -I $d/android-all-*.jar --manifest src/main/AndroidManifest.xml $t/r/*.zip -A $c/assets \
    -A src/main/assets --java $t/gen --custom-package com.getcapacitor.android --extra-packages ${p#:}
javac -nowarn -d $t/classes -cp "$t/classes:$d/*" $(find $c/java $t/gen -name '*.java')
mvn -B test
