-- The program's tables in the management database, with the seed rows its jobs need.
-- The database (its install step, or the driver stand-in when it creates a new database) runs
-- this file once.

-- Reader configuration, read by SignalConfigurator: the rule set that a reader type uses in a
-- configuration version, the rules of each rule set (one per signal, in seq order) and the
-- reader's mappings.
CREATE TABLE cha_reader_config_tbl (
  reader_type    VARCHAR2(64) NOT NULL,
  config_version NUMBER(10)   NOT NULL,
  rule_set       NUMBER(10)   NOT NULL,
  PRIMARY KEY (reader_type, config_version)
);

-- signal: the signal's metric name; rule, condition: how the reader derives it and when;
-- signal_name, scale_unit: its display name and unit (query calibration prints them).
CREATE TABLE cha_reader_rules_tbl (
  rule_set    NUMBER(10)    NOT NULL,
  seq         NUMBER(10)    NOT NULL,
  signal      VARCHAR2(128) NOT NULL UNIQUE,
  rule        VARCHAR2(512),
  condition   VARCHAR2(512),
  signal_name VARCHAR2(128),
  scale_unit  VARCHAR2(64),
  PRIMARY KEY (rule_set, seq)
);

CREATE TABLE cha_reader_map_tbl (
  rule_set NUMBER(10)    NOT NULL,
  m_group  VARCHAR2(128) NOT NULL,
  m_key    VARCHAR2(128) NOT NULL,
  m_value  VARCHAR2(512),
  value_t  VARCHAR2(32),
  PRIMARY KEY (rule_set, m_group, m_key)
);

-- Monitored data: one row per observed signal of a target at a time. Written by monitoring; read
-- by query calibration, the data export, the calibration data sets and the scanner.
--   target_type      'CW' for the cluster's hosts, 'DB' for a database
--   target_name      the cluster name or the database's unique name
--   host_name        the host observed
--   instance_name    the database instance observed (NULL for a host)
--   model_id         id of the model (project) that monitored it
--   val_timestamp    time of the observation
--   signal_name      the signal's metric name, e.g. cpuusagepercent
--   obs_value        the observed (actual) value
--   pred_value       the value the model predicted
--   correlation_name, pred_model  the signal's correlation group and predicting model (the
--                    scanner groups signals by them)
--   fault_detected   the fault the model found on the signal, NULL when none
--   is_sys_metric    'Y' for a system metric, else 'N'
CREATE TABLE cha_fte_num_phase_data (
  target_type      VARCHAR2(8)   NOT NULL,
  target_name      VARCHAR2(256) NOT NULL,
  host_name        VARCHAR2(256),
  instance_name    VARCHAR2(256),
  model_id         NUMBER(19),
  val_timestamp    TIMESTAMP     NOT NULL,
  signal_name      VARCHAR2(128) NOT NULL,
  obs_value        DOUBLE PRECISION,
  pred_value       DOUBLE PRECISION,
  correlation_name VARCHAR2(128),
  pred_model       VARCHAR2(128),
  fault_detected   VARCHAR2(128),
  is_sys_metric    CHAR(1)
);
CREATE INDEX cha_fte_num_phase_data_ix ON cha_fte_num_phase_data (target_name, val_timestamp);
CREATE INDEX cha_fte_num_phase_data_ts ON cha_fte_num_phase_data (val_timestamp);

-- Calibration data sets built from the monitored data: a summary, the moments of each signal and
-- the number of samples in each of its buckets.
CREATE TABLE cha_cal_dataset_general (
  dataset_id    NUMBER(19) PRIMARY KEY,
  containername VARCHAR2(256),
  start_time    DATE,
  end_time      DATE,
  num_points    NUMBER(10),
  target_type   VARCHAR2(8),
  percent_orig  NUMBER(5,2)
);

CREATE TABLE cha_cal_dataset_moment (
  dataset_id  NUMBER(19)    NOT NULL,
  signal_name VARCHAR2(128) NOT NULL,
  mean_val    DOUBLE PRECISION,
  median_val  DOUBLE PRECISION,
  stdev_val   DOUBLE PRECISION,
  max_val     DOUBLE PRECISION,
  min_val     DOUBLE PRECISION,
  num_points  NUMBER(10)
);

CREATE TABLE cha_cal_dataset_bucket_count (
  dataset_id NUMBER(19) NOT NULL,
  bucket_id  NUMBER(10) NOT NULL,
  num_points NUMBER(10)
);

-- Buckets of each signal; the lowest is open below, the highest open above.
CREATE TABLE cha_cal_sig_bucket (
  bucket_id   NUMBER(10)    PRIMARY KEY,
  signal_name VARCHAR2(128) NOT NULL,
  low_val     DOUBLE PRECISION NOT NULL,
  high_val    DOUBLE PRECISION NOT NULL
);

-- The readers of hosts ('OS') and of databases ('DB') use rule set 1, configuration version 1.
INSERT INTO cha_reader_config_tbl (reader_type, config_version, rule_set) VALUES ('OS', 1, 1);
INSERT INTO cha_reader_config_tbl (reader_type, config_version, rule_set) VALUES ('DB', 1, 1);

INSERT INTO cha_reader_rules_tbl (rule_set, seq, signal, rule, condition, signal_name, scale_unit)
  VALUES (1, 1, 'cpuusagepercent', 'cpuusagepercent', NULL, 'CPU utilization', 'Percent');
INSERT INTO cha_reader_rules_tbl (rule_set, seq, signal, rule, condition, signal_name, scale_unit)
  VALUES (1, 2, 'asm_db_bytes_read_persec', 'asm_db_bytes_read_persec', NULL, 'Disk read', 'Mbyte/sec');
INSERT INTO cha_reader_rules_tbl (rule_set, seq, signal, rule, condition, signal_name, scale_unit)
  VALUES (1, 3, 'db_time_per_call', 'db_time_per_call', NULL, 'Database time per user call', 'usec/call');
INSERT INTO cha_reader_rules_tbl (rule_set, seq, signal, rule, condition, signal_name, scale_unit)
  VALUES (1, 4, 'asm_db_bytes_write_persec', 'asm_db_bytes_write_persec', NULL, 'Disk write', 'Mbyte/sec');
INSERT INTO cha_reader_rules_tbl (rule_set, seq, signal, rule, condition, signal_name, scale_unit)
  VALUES (1, 5, 'asm_db_throughput', 'asm_db_throughput', NULL, 'Disk throughput', 'IO/sec');

INSERT INTO cha_cal_sig_bucket (bucket_id, signal_name, low_val, high_val) VALUES
  (101, 'cpuusagepercent', 0, 10), (102, 'cpuusagepercent', 10, 20),
  (103, 'cpuusagepercent', 20, 30), (104, 'cpuusagepercent', 30, 40),
  (105, 'cpuusagepercent', 40, 50), (106, 'cpuusagepercent', 50, 60),
  (107, 'cpuusagepercent', 60, 70), (108, 'cpuusagepercent', 70, 80),
  (109, 'cpuusagepercent', 80, 90), (110, 'cpuusagepercent', 90, 100),
  (201, 'asm_db_bytes_read_persec', 0, 1), (202, 'asm_db_bytes_read_persec', 1, 10),
  (203, 'asm_db_bytes_read_persec', 10, 50), (204, 'asm_db_bytes_read_persec', 50, 100),
  (205, 'asm_db_bytes_read_persec', 100, 500), (206, 'asm_db_bytes_read_persec', 500, 1000),
  (301, 'db_time_per_call', 0, 100), (302, 'db_time_per_call', 100, 500),
  (303, 'db_time_per_call', 500, 1000), (304, 'db_time_per_call', 1000, 5000),
  (305, 'db_time_per_call', 5000, 10000), (306, 'db_time_per_call', 10000, 100000),
  (401, 'asm_db_bytes_write_persec', 0, 1), (402, 'asm_db_bytes_write_persec', 1, 10),
  (403, 'asm_db_bytes_write_persec', 10, 50), (404, 'asm_db_bytes_write_persec', 50, 100),
  (405, 'asm_db_bytes_write_persec', 100, 500), (406, 'asm_db_bytes_write_persec', 500, 1000),
  (501, 'asm_db_throughput', 0, 100), (502, 'asm_db_throughput', 100, 500),
  (503, 'asm_db_throughput', 500, 1000), (504, 'asm_db_throughput', 1000, 5000),
  (505, 'asm_db_throughput', 5000, 10000), (506, 'asm_db_throughput', 10000, 50000);

-- Monitoring settings and models (oracle.cha.config, oracle.cha.impl.config).

-- The settings of a target: the cluster (CW, cluster name) or a database (DB, db unique name).
-- A null flag or model means the default.
CREATE TABLE cha_config_target (
    target_type     VARCHAR2(8)    NOT NULL,
    container_name  VARCHAR2(256)  NOT NULL,
    monitored       NUMBER(1),
    model_name      VARCHAR2(256),
    CONSTRAINT cha_config_target_pk PRIMARY KEY (target_type, container_name)
);

-- A model: a base model has no container or host, a target's copy has both. project_name names
-- the model's project in the analytics engine's store. The times bound the copy's last
-- monitoring period; it is in use while the period is open.
CREATE TABLE cha_config_model (
    project_name    VARCHAR2(64)   NOT NULL,
    target_type     VARCHAR2(8)    NOT NULL,
    model_name      VARCHAR2(256)  NOT NULL,
    container_name  VARCHAR2(256),
    host_name       VARCHAR2(256),
    instance_name   VARCHAR2(256),
    start_time      TIMESTAMP,
    end_time        TIMESTAMP,
    CONSTRAINT cha_config_model_pk PRIMARY KEY (project_name)
);

CREATE SEQUENCE cha_config_model_seq;

-- A model's attributes, by the names of oracle.cha.impl.config.Attributes.
CREATE TABLE cha_config_model_attr (
    project_name    VARCHAR2(64)   NOT NULL,
    attr_name       VARCHAR2(64)   NOT NULL,
    attr_value      VARCHAR2(4000),
    CONSTRAINT cha_config_model_attr_pk PRIMARY KEY (project_name, attr_name),
    CONSTRAINT cha_config_model_attr_fk FOREIGN KEY (project_name)
        REFERENCES cha_config_model (project_name) ON DELETE CASCADE
);
