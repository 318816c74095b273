#!/usr/bin/env bash
# Starts the app under Robolectric against the stub backend: ./start.sh [Activity] [key=value ...]
# Activity is relative to com.lanvalor.wuche_shipper (e.g. personal_center.bank.AddBankCardActivity);
# without it the launcher opens. Prints the screen's texts and writes target/screenshot.png.
cd "$(dirname "$0")"
activity=${1:-}
shift || true
extras=$(IFS=,; echo "$*")
exec mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dactivity="$activity" -Dextras="$extras"
