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
