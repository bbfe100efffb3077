#!/usr/bin/env bash
set -e
# Maven puts no AAR on a class path, so unpack each AAR's classes.jar into target/classes.
mvn -q dependency:copy-dependencies -DincludeTypes=aar
mkdir -p target/classes
for aar in target/dependency/*.aar; do (cd target/classes && unzip -p "../../$aar" classes.jar | jar x); done
mvn test
