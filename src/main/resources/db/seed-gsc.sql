-- Stand-in database seed for the service component containers (gsc): component type BASE, run by the
-- framework's base class, with its control events and the nine framework parameters, and one AUTOMATIC
-- component for the servlet container servletContainer1 and one for the GSM container FNDCPGSC.

INSERT INTO FND_LOOKUP_TYPES (LOOKUP_TYPE, SECURITY_GROUP_ID, VIEW_APPLICATION_ID, APPLICATION_ID,
    CUSTOMIZATION_LEVEL, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
('FND_SVC_COMPONENT_TYPE', 0, 0, 0, 'S', 0, 0, 0);

INSERT INTO FND_LOOKUP_TYPES_TL (LOOKUP_TYPE, SECURITY_GROUP_ID, VIEW_APPLICATION_ID, LANGUAGE,
    SOURCE_LANG, MEANING, DESCRIPTION, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
('FND_SVC_COMPONENT_TYPE', 0, 0, 'US', 'US', 'Fnd Svc Component Type', NULL, 0, 0, 0);

INSERT INTO FND_LOOKUP_VALUES (LOOKUP_TYPE, LANGUAGE, LOOKUP_CODE, MEANING, DESCRIPTION,
    ENABLED_FLAG, START_DATE_ACTIVE, SOURCE_LANG, SECURITY_GROUP_ID, VIEW_APPLICATION_ID,
    CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
('FND_SVC_COMP_STATUS', 'US', 'SUSPENDING', 'Suspending', 'Suspending', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SVC_COMP_STATUS', 'US', 'RESUMING', 'Resuming', 'Resuming', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SVC_COMPONENT_TYPE', 'US', 'BASE', 'Base Service Component', 'Base Service Component', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0);

INSERT INTO FND_SVC_COMP_TYPES (COMPONENT_TYPE, APPLICATION_ID, COMPONENT_CLASS_NAME, CREATED_BY,
    LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
('BASE', 0, 'oracle.apps.fnd.cp.gsc.SvcComponent', 0, 0, 0);

INSERT INTO FND_SVC_COMP_TYPE_EVENTS (COMPONENT_TYPE, NAME, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
('BASE', 'oracle.apps.fnd.cp.gsc.SvcComponent.start', 0, 0, 0),
('BASE', 'oracle.apps.fnd.cp.gsc.SvcComponent.stop', 0, 0, 0),
('BASE', 'oracle.apps.fnd.cp.gsc.SvcComponent.suspend', 0, 0, 0),
('BASE', 'oracle.apps.fnd.cp.gsc.SvcComponent.resume', 0, 0, 0),
('BASE', 'oracle.apps.fnd.cp.gsc.SvcComponent.refresh', 0, 0, 0);

INSERT INTO FND_SVC_COMP_PARAMS_B (PARAMETER_ID, PARAMETER_NAME, COMPONENT_TYPE, ENCRYPTED_FLAG,
    REQUIRED_FLAG, ALLOW_RELOAD_FLAG, DEFAULT_PARAMETER_VALUE, CUSTOMIZATION_LEVEL, OBJECT_VERSION_NUMBER,
    CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(1001, 'COMPONENT_LOG_LEVEL', 'BASE', 'N', 'Y', 'Y', '5', 'L', 1, 0, 0, 0),
(1002, 'PROCESSOR_MAX_ERROR_COUNT', 'BASE', 'N', 'Y', 'Y', '10', 'L', 1, 0, 0, 0),
(1003, 'PROCESSOR_IN_THREAD_COUNT', 'BASE', 'N', 'Y', 'Y', '1', 'L', 1, 0, 0, 0),
(1004, 'PROCESSOR_OUT_THREAD_COUNT', 'BASE', 'N', 'Y', 'Y', '0', 'L', 1, 0, 0, 0),
(1005, 'PROCESSOR_LOOP_SLEEP', 'BASE', 'N', 'Y', 'Y', '1', 'L', 1, 0, 0, 0),
(1006, 'PROCESSOR_MAX_LOOP_SLEEP', 'BASE', 'N', 'Y', 'Y', '2', 'L', 1, 0, 0, 0),
(1007, 'PROCESSOR_READ_TIMEOUT', 'BASE', 'N', 'Y', 'Y', '2', 'L', 1, 0, 0, 0),
(1008, 'PROCESSOR_ERROR_LOOP_SLEEP', 'BASE', 'N', 'Y', 'Y', '60', 'L', 1, 0, 0, 0),
(1009, 'PROCESSOR_READ_TIMEOUT_CLOSE', 'BASE', 'N', 'Y', 'N', 'Y', 'L', 1, 0, 0, 0);

INSERT INTO FND_SVC_COMP_PARAMS_TL (PARAMETER_ID, LANGUAGE, SOURCE_LANG, DISPLAY_NAME, DESCRIPTION,
    CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(1001, 'US', 'US', 'Log Level', 'Log level of the component (1 statement to 6 unexpected)', 0, 0, 0),
(1002, 'US', 'US', 'Processor Max Error Count', 'Errors a processor thread takes before the component stops with error', 0, 0, 0),
(1003, 'US', 'US', 'Inbound Thread Count', 'Processor threads reading the inbound agent', 0, 0, 0),
(1004, 'US', 'US', 'Outbound Thread Count', 'Processor threads reading the outbound agent', 0, 0, 0),
(1005, 'US', 'US', 'Processor Loop Sleep', 'Seconds a processor sleeps after finding no work', 0, 0, 0),
(1006, 'US', 'US', 'Processor Max Loop Sleep', 'Longest sleep, in seconds, of an idle processor', 0, 0, 0),
(1007, 'US', 'US', 'Processor Read Timeout', 'Seconds a processor waits for a message', 0, 0, 0),
(1008, 'US', 'US', 'Processor Error Loop Sleep', 'Seconds a processor sleeps after an error', 0, 0, 0),
(1009, 'US', 'US', 'Close on Read Timeout', 'Close the processing connection when a read times out', 0, 0, 0);

INSERT INTO FND_SVC_COMPONENTS (COMPONENT_ID, COMPONENT_NAME, COMPONENT_STATUS, COMPONENT_TYPE, STARTUP_MODE,
    CONTAINER_TYPE, CONCURRENT_QUEUE_ID, STANDALONE_CONTAINER_NAME, INBOUND_AGENT_NAME, CUSTOMIZATION_LEVEL,
    OBJECT_VERSION_NUMBER, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(1001, 'Basic Servlet Component', 'STOPPED', 'BASE', 'AUTOMATIC', 'SERV', NULL, 'servletContainer1', 'FND_SVC_BASIC_IN', 'U', 1, 0, 0, 0),
(1002, 'Basic GSM Component', 'STOPPED', 'BASE', 'AUTOMATIC', 'GSM', 5002, NULL, 'FND_SVC_BASIC_IN', 'U', 1, 0, 0, 0);

INSERT INTO FND_SVC_COMP_PARAM_VALS (COMPONENT_PARAMETER_ID, COMPONENT_ID, PARAMETER_ID, PARAMETER_VALUE,
    CUSTOMIZATION_LEVEL, OBJECT_VERSION_NUMBER, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN)
SELECT P.PARAMETER_ID + C.COMPONENT_ID * 10 - 10000, C.COMPONENT_ID, P.PARAMETER_ID, P.DEFAULT_PARAMETER_VALUE,
       'U', 1, 0, 0, 0
  FROM FND_SVC_COMP_PARAMS_B P, FND_SVC_COMPONENTS C
 WHERE P.COMPONENT_TYPE = 'BASE';
