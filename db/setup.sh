#!/usr/bin/env bash
# Starts the local PostgreSQL 15 cluster if it is down, makes the role and the database binfo
# afresh (every run starts empty) and loads db/binfo.sql. Run as root.
set -euo pipefail
cd "$(dirname "$0")"

pg_lsclusters -h 15 main | grep -q online || pg_ctlcluster 15 main start

PGOPTIONS="-c client_min_messages=warning" runuser -u postgres -- psql -q -v ON_ERROR_STOP=1 <<'SQL'
drop database if exists binfo with (force);
drop role if exists binfo;
create role binfo login password 'binfo';
create database binfo owner binfo encoding 'UTF8' template template0;
SQL

PGPASSWORD=binfo psql -q -v ON_ERROR_STOP=1 -h localhost -U binfo -d binfo -f binfo.sql
echo "database binfo ready"
