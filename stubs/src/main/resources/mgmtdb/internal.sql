-- Stand-in for the management database's own objects: its internal tables and its stored
-- packages, the packages as schemas whose procedures are Java methods (stubs, package mgmtdb).
-- The driver stand-in runs this file after the program's schema when it creates a new database.

-- Incidents: one row per state change of a problem (decision) that monitoring diagnosed on a
-- target. CHA_UTIL.GET_DIAGNOSIS returns them and the scanner counts the open ones.
--   target_type    'CW' for the cluster's hosts, 'DB' for a database
--   target_name    the cluster name or the database's unique name
--   host_name      the host the problem was seen on
--   instance_name  the database instance (NULL for a host)
--   decision_name  the problem's name, a constant of ChaDiagnosisMsgKey
--   state          'ABNORMAL' when the problem is detected, 'NORMAL' when it is cleared
--   event_time     time of the change
CREATE TABLE cha_incident (
  target_type   VARCHAR2(8)   NOT NULL,
  target_name   VARCHAR2(256) NOT NULL,
  host_name     VARCHAR2(256),
  instance_name VARCHAR2(256),
  decision_name VARCHAR2(128) NOT NULL,
  state         VARCHAR2(16)  NOT NULL,
  event_time    TIMESTAMP     NOT NULL
);
CREATE INDEX cha_incident_ix ON cha_incident (target_name, event_time);

-- Retention and size settings (one row): the bounds (entities, hours), the target retention in
-- hours, the repository's size and the space one target takes per hour, in bytes.
CREATE TABLE cha_lc_settings (
  min_entity                INTEGER NOT NULL,
  max_entity                INTEGER NOT NULL,
  min_user_retention_time   INTEGER NOT NULL,
  max_user_retention_time   INTEGER NOT NULL,
  min_retention_time        INTEGER NOT NULL,
  target_retention          INTEGER NOT NULL,
  tablespace_size           BIGINT  NOT NULL,
  space_per_target_per_hour BIGINT  NOT NULL
);
INSERT INTO cha_lc_settings VALUES (16, 512, 72, 168, 24, 72, 1207959552, 1048576);

-- The last good and bad training data of a model (project), kept by calibration.
CREATE TABLE cha_last_train_data (
  project_id    NUMBER(19)    NOT NULL,
  label         VARCHAR2(4)   NOT NULL,
  val_timestamp TIMESTAMP     NOT NULL,
  signal_name   VARCHAR2(128) NOT NULL,
  val           DOUBLE PRECISION
);

-- Scanner output: one row per calibration value of a calibration vector, with the vector's
-- statistics.
CREATE TABLE cha_scanner_output (
  container_name    VARCHAR2(256),
  val_timestamp     VARCHAR2(32),
  sig_group         VARCHAR2(256),
  model_id          NUMBER(19),
  signal_name       VARCHAR2(128),
  calibration_val   DOUBLE PRECISION,
  rejected          INTEGER,
  rms               DOUBLE PRECISION,
  missingness       DOUBLE PRECISION,
  alarm_cnts        INTEGER,
  incidence_cnt     INTEGER
);

-- Named locks and the session that holds each.
CREATE TABLE cha_global_lock (
  lock_name     VARCHAR2(256) PRIMARY KEY,
  session_id    INTEGER       NOT NULL,
  session_start TIMESTAMP(9) WITH TIME ZONE NOT NULL
);

CREATE SEQUENCE cha_cal_dataset_seq;

-- The analytics engine's project store: one row per project (model), its body the project's XML
-- document; project ids come from the sequence.
CREATE TABLE cha_phm_project (
  project_id    NUMBER(19)    PRIMARY KEY,
  project_name  VARCHAR2(256) NOT NULL UNIQUE,
  body          CLOB          NOT NULL
);
CREATE SEQUENCE cha_phm_project_seq;

CREATE ALIAS global_lock FOR "mgmtdb.GlobalLock.lock";

CREATE SCHEMA cha_lcmgmt;
CREATE ALIAS cha_lcmgmt.get_retention_constants FOR "mgmtdb.ChaLcmgmt.getRetentionConstants";
CREATE ALIAS cha_lcmgmt.get_retention_info FOR "mgmtdb.ChaLcmgmt.getRetentionInfo";
CREATE ALIAS cha_lcmgmt.set_target_retention FOR "mgmtdb.ChaLcmgmt.setTargetRetention";
CREATE ALIAS cha_lcmgmt.cleanup_cha_data FOR "mgmtdb.ChaLcmgmt.cleanupChaData";
CREATE ALIAS cha_lcmgmt.assure_retention FOR "mgmtdb.ChaLcmgmt.assureRetention";

CREATE SCHEMA cha_resize;
CREATE ALIAS cha_resize.do_resize FOR "mgmtdb.ChaLcmgmt.doResize";

CREATE SCHEMA cha_cal_data;
CREATE ALIAS cha_cal_data.drop_good_bad_last_train_data FOR "mgmtdb.ChaCalData.dropGoodBadLastTrainData";
CREATE ALIAS cha_cal_data.export_schema FOR "mgmtdb.ChaCalData.exportSchema";

CREATE SCHEMA fte_mgmt;
CREATE ALIAS fte_mgmt.get_fte_data FOR "mgmtdb.FteMgmt.getFteData";

CREATE SCHEMA cha_query_cal;
CREATE ALIAS cha_query_cal.get_data_set FOR "mgmtdb.ChaQueryCal.getDataSet";

CREATE SCHEMA cha_util;
CREATE ALIAS cha_util.get_diagnosis FOR "mgmtdb.ChaUtil.getDiagnosis";

CREATE SCHEMA scanner_pkg;
CREATE ALIAS scanner_pkg.get_scanner_rows FOR "mgmtdb.ScannerPkg.getScannerRows";
CREATE ALIAS scanner_pkg.put_scanner_output FOR "mgmtdb.ScannerPkg.putScannerOutput";
