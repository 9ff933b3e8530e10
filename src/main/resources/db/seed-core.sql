-- Stand-in database core seed data: the FND application and the others the code names, users,
-- the System Administrator responsibility, languages, territories, the programs the code names
-- with their executables and parameters, lookups, profile options, message texts, managers,
-- one node and a few requests. Translations: US rows, copied at the end to the other installed
-- language (D). Dates are relative to SYSDATE.

-- Database logins; the password is kept as it is.
INSERT INTO FND_ORACLE_USERID (ORACLE_ID, ORACLE_USERNAME, ENCRYPTED_ORACLE_PASSWORD,
    READ_ONLY_FLAG, INSTALL_GROUP_NUM, DESCRIPTION, CREATED_BY, LAST_UPDATED_BY,
    LAST_UPDATE_LOGIN) VALUES
(0, 'APPLSYS', 'APPS', 'E', 0, 'Application Object Library schema', 0, 0, 0),
(900, 'APPS', 'APPS', 'U', 0, 'Applications universal schema', 0, 0, 0),
(1, 'APPLSYSPUB', 'PUB', 'C', 0, 'Public gateway schema', 0, 0, 0);

INSERT INTO FND_APPLICATION (APPLICATION_ID, APPLICATION_SHORT_NAME, BASEPATH, PRODUCT_CODE,
    CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(0, 'FND', 'FND_TOP', 'fnd', 0, 0, 0),
(1, 'SYSADMIN', 'SYSADMIN_TOP', 'sysadmin', 0, 0, 0),
(50, 'AD', 'AD_TOP', 'ad', 0, 0, 0),
(178, 'ICX', 'ICX_TOP', 'icx', 0, 0, 0),
(601, 'AK', 'AK_TOP', 'ak', 0, 0, 0),
(603, 'XDO', 'XDO_TOP', 'xdo', 0, 0, 0);

INSERT INTO FND_APPLICATION_TL (APPLICATION_ID, LANGUAGE, SOURCE_LANG, APPLICATION_NAME,
    DESCRIPTION, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(0, 'US', 'US', 'Application Object Library', 'Application Object Library', 0, 0, 0),
(1, 'US', 'US', 'System Administration', 'System Administration', 0, 0, 0),
(50, 'US', 'US', 'Applications DBA', 'Applications DBA', 0, 0, 0),
(178, 'US', 'US', 'Self-Service Procurement', 'Self-Service Web Applications', 0, 0, 0),
(601, 'US', 'US', 'Common Modules-AK', 'Common Modules', 0, 0, 0),
(603, 'US', 'US', 'Report Publisher', 'Report Publisher', 0, 0, 0);

-- Users; the passwords are kept as they are.
INSERT INTO FND_USER (USER_ID, USER_NAME, ENCRYPTED_FOUNDATION_PASSWORD, ENCRYPTED_USER_PASSWORD,
    START_DATE, DESCRIPTION, EMAIL_ADDRESS, SESSION_NUMBER, CREATED_BY, LAST_UPDATED_BY,
    LAST_UPDATE_LOGIN) VALUES
(0, 'SYSADMIN', 'APPS', 'SYSADMIN', SYSDATE - 365, 'System Administrator', 'sysadmin@localhost', 0, 0, 0, 0),
(6, 'GUEST', 'APPS', 'ORACLE', SYSDATE - 365, 'Guest application user', NULL, 0, 0, 0, 0),
(1001, 'OPERATIONS', 'APPS', 'WELCOME', SYSDATE - 365, 'Operations', 'operations@localhost', 0, 0, 0, 0),
(1002, 'CPUSER', 'APPS', 'WELCOME', SYSDATE - 365, 'Concurrent processing user', 'cpuser@localhost', 0, 0, 0, 0);

INSERT INTO FND_SECURITY_GROUPS (SECURITY_GROUP_ID, SECURITY_GROUP_KEY, CREATED_BY,
    LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(0, 'STANDARD', 0, 0, 0);

INSERT INTO FND_RESPONSIBILITY (APPLICATION_ID, RESPONSIBILITY_ID, RESPONSIBILITY_KEY, MENU_ID,
    DATA_GROUP_APPLICATION_ID, DATA_GROUP_ID, GROUP_APPLICATION_ID, REQUEST_GROUP_ID, START_DATE,
    VERSION, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(1, 20420, 'SYSTEM_ADMINISTRATOR', 1002, 0, 0, 1, 1, SYSDATE - 365, '4', 0, 0, 0);

INSERT INTO FND_RESPONSIBILITY_TL (APPLICATION_ID, RESPONSIBILITY_ID, LANGUAGE, SOURCE_LANG,
    RESPONSIBILITY_NAME, DESCRIPTION, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(1, 20420, 'US', 'US', 'System Administrator', 'System Administrator', 0, 0, 0);

INSERT INTO FND_USER_RESP_GROUPS (USER_ID, RESPONSIBILITY_ID, RESPONSIBILITY_APPLICATION_ID,
    SECURITY_GROUP_ID, START_DATE, DESCRIPTION, CREATED_BY, LAST_UPDATED_BY,
    LAST_UPDATE_LOGIN) VALUES
(0, 20420, 1, 0, SYSDATE - 365, NULL, 0, 0, 0),
(1001, 20420, 1, 0, SYSDATE - 365, NULL, 0, 0, 0),
(1002, 20420, 1, 0, SYSDATE - 365, NULL, 0, 0, 0);

-- Workflow roles: the users and the responsibility.
INSERT INTO WF_LOCAL_ROLES (NAME, DISPLAY_NAME, DESCRIPTION, NOTIFICATION_PREFERENCE, LANGUAGE,
    TERRITORY, EMAIL_ADDRESS, STATUS, START_DATE, ORIG_SYSTEM, ORIG_SYSTEM_ID, USER_FLAG,
    CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
('SYSADMIN', 'SYSADMIN', 'System Administrator', 'MAILHTML', 'AMERICAN', 'AMERICA', 'sysadmin@localhost', 'ACTIVE', SYSDATE - 365, 'FND_USR', 0, 'Y', 0, 0, 0),
('GUEST', 'GUEST', 'Guest application user', 'QUERY', 'AMERICAN', 'AMERICA', NULL, 'ACTIVE', SYSDATE - 365, 'FND_USR', 6, 'Y', 0, 0, 0),
('OPERATIONS', 'OPERATIONS', 'Operations', 'MAILHTML', 'AMERICAN', 'AMERICA', 'operations@localhost', 'ACTIVE', SYSDATE - 365, 'FND_USR', 1001, 'Y', 0, 0, 0),
('CPUSER', 'CPUSER', 'Concurrent processing user', 'MAILHTML', 'AMERICAN', 'AMERICA', 'cpuser@localhost', 'ACTIVE', SYSDATE - 365, 'FND_USR', 1002, 'Y', 0, 0, 0),
('FND_RESP|SYSADMIN|SYSTEM_ADMINISTRATOR|STANDARD', 'System Administrator', 'System Administrator', 'QUERY', NULL, NULL, NULL, 'ACTIVE', SYSDATE - 365, 'FND_RESP', 20420, 'N', 0, 0, 0);

-- Languages: US the base language (B), D installed (I), the others disabled (D).
INSERT INTO FND_LANGUAGES (LANGUAGE_ID, LANGUAGE_CODE, INSTALLED_FLAG, NLS_LANGUAGE, NLS_TERRITORY,
    NLS_CODESET, ISO_LANGUAGE, ISO_TERRITORY, UTF8_DATE_LANGUAGE, LOCAL_DATE_LANGUAGE, CREATED_BY,
    LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(0, 'US', 'B', 'AMERICAN', 'AMERICA', 'US7ASCII', 'en', 'US', 'AMERICAN', 'AMERICAN', 0, 0, 0),
(1, 'D', 'I', 'GERMAN', 'GERMANY', 'WE8ISO8859P1', 'de', 'DE', 'GERMAN', 'GERMAN', 0, 0, 0),
(2, 'F', 'D', 'FRENCH', 'FRANCE', 'WE8ISO8859P1', 'fr', 'FR', 'FRENCH', 'FRENCH', 0, 0, 0),
(3, 'JA', 'D', 'JAPANESE', 'JAPAN', 'JA16SJIS', 'ja', 'JP', 'JAPANESE', 'JAPANESE', 0, 0, 0),
(4, 'GB', 'D', 'ENGLISH', 'UNITED KINGDOM', 'WE8ISO8859P1', 'en', 'GB', 'ENGLISH', 'ENGLISH', 0, 0, 0);

INSERT INTO FND_LANGUAGES_TL (LANGUAGE_CODE, LANGUAGE, SOURCE_LANG, DESCRIPTION, CREATED_BY,
    LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
('US', 'US', 'US', 'American English', 0, 0, 0),
('D', 'US', 'US', 'German', 0, 0, 0),
('F', 'US', 'US', 'French', 0, 0, 0),
('JA', 'US', 'US', 'Japanese', 0, 0, 0),
('GB', 'US', 'US', 'English', 0, 0, 0);

INSERT INTO FND_TERRITORIES (TERRITORY_CODE, NLS_TERRITORY, ISO_NUMERIC_CODE, ISO_TERRITORY_CODE,
    OBSOLETE_FLAG, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
('US', 'AMERICA', '840', 'USA', 'N', 0, 0, 0),
('GB', 'UNITED KINGDOM', '826', 'GBR', 'N', 0, 0, 0),
('DE', 'GERMANY', '276', 'DEU', 'N', 0, 0, 0),
('FR', 'FRANCE', '250', 'FRA', 'N', 0, 0, 0),
('JP', 'JAPAN', '392', 'JPN', 'N', 0, 0, 0),
('CA', 'CANADA', '124', 'CAN', 'N', 0, 0, 0);

INSERT INTO FND_TERRITORIES_TL (TERRITORY_CODE, LANGUAGE, SOURCE_LANG, TERRITORY_SHORT_NAME,
    DESCRIPTION, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
('US', 'US', 'US', 'United States', 'United States of America', 0, 0, 0),
('GB', 'US', 'US', 'United Kingdom', 'United Kingdom', 0, 0, 0),
('DE', 'US', 'US', 'Germany', 'Federal Republic of Germany', 0, 0, 0),
('FR', 'US', 'US', 'France', 'French Republic', 0, 0, 0),
('JP', 'US', 'US', 'Japan', 'Japan', 0, 0, 0),
('CA', 'US', 'US', 'Canada', 'Canada', 0, 0, 0);

INSERT INTO FND_ISO_LANGUAGES (ISO_LANGUAGE_2, ISO_LANGUAGE_3, CREATED_BY, LAST_UPDATED_BY,
    LAST_UPDATE_LOGIN) VALUES
('en', 'eng', 0, 0, 0),
('de', 'deu', 0, 0, 0),
('fr', 'fra', 0, 0, 0),
('ja', 'jpn', 0, 0, 0),
('es', 'spa', 0, 0, 0),
('it', 'ita', 0, 0, 0);

INSERT INTO FND_ISO_LANGUAGES_TL (ISO_LANGUAGE_2, LANGUAGE, SOURCE_LANG, NAME, CREATED_BY,
    LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
('en', 'US', 'US', 'English', 0, 0, 0),
('de', 'US', 'US', 'German', 0, 0, 0),
('fr', 'US', 'US', 'French', 0, 0, 0),
('ja', 'US', 'US', 'Japanese', 0, 0, 0),
('es', 'US', 'US', 'Spanish', 0, 0, 0),
('it', 'US', 'US', 'Italian', 0, 0, 0);

INSERT INTO NLS_SESSION_PARAMETERS (PARAMETER, "VALUE") VALUES
('NLS_LANGUAGE', 'AMERICAN'),
('NLS_TERRITORY', 'AMERICA'),
('NLS_CURRENCY', '$'),
('NLS_ISO_CURRENCY', 'AMERICA'),
('NLS_NUMERIC_CHARACTERS', '.,'),
('NLS_CALENDAR', 'GREGORIAN'),
('NLS_DATE_FORMAT', 'DD-MON-RR'),
('NLS_DATE_LANGUAGE', 'AMERICAN'),
('NLS_SORT', 'BINARY'),
('NLS_TIME_FORMAT', 'HH.MI.SSXFF AM'),
('NLS_TIMESTAMP_FORMAT', 'DD-MON-RR HH.MI.SSXFF AM'),
('NLS_COMP', 'BINARY'),
('NLS_LENGTH_SEMANTICS', 'BYTE');

-- The one node. SERVER_ID is the APPL_SERVER_ID of the .dbc file; util.CpUtil.getLocalNode matches NODE_NAME against EBS_HOSTNAME or the host name.
INSERT INTO FND_NODES (NODE_ID, NODE_NAME, NODE_MODE, SUPPORT_CP, SUPPORT_FORMS, SUPPORT_WEB,
    SUPPORT_ADMIN, SUPPORT_DB, SERVER_ID, SERVER_ADDRESS, HOST, DOMAIN, WEBHOST, STATUS,
    PLATFORM_CODE, DESCRIPTION, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(1, 'STANDIN', 'O', 'Y', 'N', 'Y', 'Y', 'Y', 'STANDIN', '127.0.0.1', 'localhost', 'localdomain', 'localhost', 'Y', '226', 'Stand-in node', 0, 0, 0);

-- Package headers request.FSTest reports.
INSERT INTO USER_SOURCE (NAME, TYPE, LINE, TEXT) VALUES
('FND_WEBFILE', 'PACKAGE', 1, 'package FND_WEBFILE as'),
('FND_WEBFILE', 'PACKAGE', 2, '/* $Header: AFCPWEBS.pls 120.0 stand-in $ */'),
('FND_WEBFILE', 'PACKAGE BODY', 1, 'package body FND_WEBFILE as'),
('FND_WEBFILE', 'PACKAGE BODY', 2, '/* $Header: AFCPWEBB.pls 120.0 stand-in $ */');

INSERT INTO HR_OPERATING_UNITS (ORGANIZATION_ID, NAME, BUSINESS_GROUP_ID, SHORT_CODE,
    DATE_FROM) VALUES
(204, 'Vision Operations', 202, 'V1', SYSDATE - 3650);

-- Lookups the code and the pages read (view application 0, security group 0).
INSERT INTO FND_LOOKUP_TYPES (LOOKUP_TYPE, SECURITY_GROUP_ID, VIEW_APPLICATION_ID, APPLICATION_ID,
    CUSTOMIZATION_LEVEL, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
('YES_NO', 0, 0, 0, 'S', 0, 0, 0),
('CP_PHASE_CODE', 0, 0, 0, 'S', 0, 0, 0),
('CP_STATUS_CODE', 0, 0, 0, 'S', 0, 0, 0),
('CP_STATUS_CODE_SEARCH', 0, 0, 0, 'S', 0, 0, 0),
('CP_CONTROL_CODE', 0, 0, 0, 'S', 0, 0, 0),
('CP_EXECUTION_METHOD_CODE', 0, 0, 0, 'S', 0, 0, 0),
('FND_CP_APPLLDM_TYPE', 0, 0, 0, 'S', 0, 0, 0),
('FND_CP_REPUB_REPRINT_TYPES', 0, 0, 0, 'S', 0, 0, 0),
('DELIVERY_OPTION_TYPE', 0, 0, 0, 'S', 0, 0, 0),
('IPP_ORIENTATION_TYPE', 0, 0, 0, 'S', 0, 0, 0),
('IPP_PRINTER_SIDES_TYPE', 0, 0, 0, 'S', 0, 0, 0),
('FND_SCH_WEEK_DAYS', 0, 0, 0, 'S', 0, 0, 0),
('FND_SCH_MONTHS', 0, 0, 0, 'S', 0, 0, 0),
('FNDCPSEARCHTYPE', 0, 0, 0, 'S', 0, 0, 0),
('CONC_VIEW_REQ_QUERY_TYPE', 0, 0, 0, 'S', 0, 0, 0),
('FNDCPSEARCHORDERBY', 0, 0, 0, 'S', 0, 0, 0),
('FNDCPREQUESTTYPE', 0, 0, 0, 'S', 0, 0, 0),
('FNDCPREQUESTSETTYPE', 0, 0, 0, 'S', 0, 0, 0),
('FNDCPSCHAPPLY', 0, 0, 0, 'S', 0, 0, 0),
('FNDCPSCHRECURRENCE', 0, 0, 0, 'S', 0, 0, 0),
('FNDCPSCHSTART', 0, 0, 0, 'S', 0, 0, 0),
('FNDCPSCHRPTINTERVAL', 0, 0, 0, 'S', 0, 0, 0),
('FND_SVC_COMP_STATUS', 0, 0, 0, 'S', 0, 0, 0),
('FND_SVC_CONTAINER_TYPE', 0, 0, 0, 'S', 0, 0, 0),
('FND_SVC_COMP_STARTUP_MODE', 0, 0, 0, 'S', 0, 0, 0);

INSERT INTO FND_LOOKUP_TYPES_TL (LOOKUP_TYPE, SECURITY_GROUP_ID, VIEW_APPLICATION_ID, LANGUAGE,
    SOURCE_LANG, MEANING, DESCRIPTION, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
('YES_NO', 0, 0, 'US', 'US', 'Yes No', NULL, 0, 0, 0),
('CP_PHASE_CODE', 0, 0, 'US', 'US', 'Cp Phase Code', NULL, 0, 0, 0),
('CP_STATUS_CODE', 0, 0, 'US', 'US', 'Cp Status Code', NULL, 0, 0, 0),
('CP_STATUS_CODE_SEARCH', 0, 0, 'US', 'US', 'Cp Status Code Search', NULL, 0, 0, 0),
('CP_CONTROL_CODE', 0, 0, 'US', 'US', 'Cp Control Code', NULL, 0, 0, 0),
('CP_EXECUTION_METHOD_CODE', 0, 0, 'US', 'US', 'Cp Execution Method Code', NULL, 0, 0, 0),
('FND_CP_APPLLDM_TYPE', 0, 0, 'US', 'US', 'Fnd Cp Applldm Type', NULL, 0, 0, 0),
('FND_CP_REPUB_REPRINT_TYPES', 0, 0, 'US', 'US', 'Fnd Cp Repub Reprint Types', NULL, 0, 0, 0),
('DELIVERY_OPTION_TYPE', 0, 0, 'US', 'US', 'Delivery Option Type', NULL, 0, 0, 0),
('IPP_ORIENTATION_TYPE', 0, 0, 'US', 'US', 'Ipp Orientation Type', NULL, 0, 0, 0),
('IPP_PRINTER_SIDES_TYPE', 0, 0, 'US', 'US', 'Ipp Printer Sides Type', NULL, 0, 0, 0),
('FND_SCH_WEEK_DAYS', 0, 0, 'US', 'US', 'Fnd Sch Week Days', NULL, 0, 0, 0),
('FND_SCH_MONTHS', 0, 0, 'US', 'US', 'Fnd Sch Months', NULL, 0, 0, 0),
('FNDCPSEARCHTYPE', 0, 0, 'US', 'US', 'Fndcpsearchtype', NULL, 0, 0, 0),
('CONC_VIEW_REQ_QUERY_TYPE', 0, 0, 'US', 'US', 'Conc View Req Query Type', NULL, 0, 0, 0),
('FNDCPSEARCHORDERBY', 0, 0, 'US', 'US', 'Fndcpsearchorderby', NULL, 0, 0, 0),
('FNDCPREQUESTTYPE', 0, 0, 'US', 'US', 'Fndcprequesttype', NULL, 0, 0, 0),
('FNDCPREQUESTSETTYPE', 0, 0, 'US', 'US', 'Fndcprequestsettype', NULL, 0, 0, 0),
('FNDCPSCHAPPLY', 0, 0, 'US', 'US', 'Fndcpschapply', NULL, 0, 0, 0),
('FNDCPSCHRECURRENCE', 0, 0, 'US', 'US', 'Fndcpschrecurrence', NULL, 0, 0, 0),
('FNDCPSCHSTART', 0, 0, 'US', 'US', 'Fndcpschstart', NULL, 0, 0, 0),
('FNDCPSCHRPTINTERVAL', 0, 0, 'US', 'US', 'Fndcpschrptinterval', NULL, 0, 0, 0),
('FND_SVC_COMP_STATUS', 0, 0, 'US', 'US', 'Fnd Svc Comp Status', NULL, 0, 0, 0),
('FND_SVC_CONTAINER_TYPE', 0, 0, 'US', 'US', 'Fnd Svc Container Type', NULL, 0, 0, 0),
('FND_SVC_COMP_STARTUP_MODE', 0, 0, 'US', 'US', 'Fnd Svc Comp Startup Mode', NULL, 0, 0, 0);

INSERT INTO FND_LOOKUP_VALUES (LOOKUP_TYPE, LANGUAGE, LOOKUP_CODE, MEANING, DESCRIPTION,
    ENABLED_FLAG, START_DATE_ACTIVE, SOURCE_LANG, SECURITY_GROUP_ID, VIEW_APPLICATION_ID,
    CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
('YES_NO', 'US', 'Y', 'Yes', 'Yes', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('YES_NO', 'US', 'N', 'No', 'No', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_PHASE_CODE', 'US', 'C', 'Completed', 'Completed', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_PHASE_CODE', 'US', 'I', 'Inactive', 'Inactive', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_PHASE_CODE', 'US', 'P', 'Pending', 'Pending', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_PHASE_CODE', 'US', 'R', 'Running', 'Running', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_STATUS_CODE', 'US', 'A', 'Waiting', 'Waiting', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_STATUS_CODE', 'US', 'B', 'Resuming', 'Resuming', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_STATUS_CODE', 'US', 'C', 'Normal', 'Normal', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_STATUS_CODE', 'US', 'D', 'Cancelled', 'Cancelled', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_STATUS_CODE', 'US', 'E', 'Error', 'Error', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_STATUS_CODE', 'US', 'F', 'Scheduled', 'Scheduled', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_STATUS_CODE', 'US', 'G', 'Warning', 'Warning', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_STATUS_CODE', 'US', 'H', 'On Hold', 'On Hold', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_STATUS_CODE', 'US', 'I', 'Normal', 'Normal', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_STATUS_CODE', 'US', 'M', 'No Manager', 'No Manager', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_STATUS_CODE', 'US', 'P', 'Scheduled', 'Scheduled', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_STATUS_CODE', 'US', 'Q', 'Standby', 'Standby', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_STATUS_CODE', 'US', 'R', 'Normal', 'Normal', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_STATUS_CODE', 'US', 'S', 'Suspended', 'Suspended', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_STATUS_CODE', 'US', 'T', 'Terminating', 'Terminating', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_STATUS_CODE', 'US', 'U', 'Disabled', 'Disabled', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_STATUS_CODE', 'US', 'W', 'Paused', 'Paused', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_STATUS_CODE', 'US', 'X', 'Terminated', 'Terminated', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_STATUS_CODE', 'US', 'Z', 'Waiting', 'Waiting', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_STATUS_CODE_SEARCH', 'US', 'A', 'Waiting', 'Waiting', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_STATUS_CODE_SEARCH', 'US', 'B', 'Resuming', 'Resuming', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_STATUS_CODE_SEARCH', 'US', 'C', 'Normal', 'Normal', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_STATUS_CODE_SEARCH', 'US', 'D', 'Cancelled', 'Cancelled', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_STATUS_CODE_SEARCH', 'US', 'E', 'Error', 'Error', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_STATUS_CODE_SEARCH', 'US', 'G', 'Warning', 'Warning', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_STATUS_CODE_SEARCH', 'US', 'H', 'On Hold', 'On Hold', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_STATUS_CODE_SEARCH', 'US', 'M', 'No Manager', 'No Manager', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_STATUS_CODE_SEARCH', 'US', 'P', 'Scheduled', 'Scheduled', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_STATUS_CODE_SEARCH', 'US', 'Q', 'Standby', 'Standby', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_STATUS_CODE_SEARCH', 'US', 'S', 'Suspended', 'Suspended', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_STATUS_CODE_SEARCH', 'US', 'T', 'Terminating', 'Terminating', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_STATUS_CODE_SEARCH', 'US', 'U', 'Disabled', 'Disabled', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_STATUS_CODE_SEARCH', 'US', 'W', 'Paused', 'Paused', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_STATUS_CODE_SEARCH', 'US', 'X', 'Terminated', 'Terminated', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_CONTROL_CODE', 'US', 'A', 'Activating', 'Activating', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_CONTROL_CODE', 'US', 'B', 'Activated', 'Activated', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_CONTROL_CODE', 'US', 'D', 'Deactivating', 'Deactivating', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_CONTROL_CODE', 'US', 'E', 'Deactivated', 'Deactivated', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_CONTROL_CODE', 'US', 'N', 'Target node/queue unavailable', 'Target node/queue unavailable', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_CONTROL_CODE', 'US', 'O', 'Suspending concurrent manager', 'Suspending concurrent manager', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_CONTROL_CODE', 'US', 'P', 'Suspended', 'Suspended', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_CONTROL_CODE', 'US', 'Q', 'Resuming concurrent manager', 'Resuming concurrent manager', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_CONTROL_CODE', 'US', 'R', 'Restarting', 'Restarting', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_CONTROL_CODE', 'US', 'T', 'Terminating', 'Terminating', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_CONTROL_CODE', 'US', 'U', 'Updating', 'Updating', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_CONTROL_CODE', 'US', 'V', 'Verifying', 'Verifying', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_CONTROL_CODE', 'US', 'X', 'Terminated', 'Terminated', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_EXECUTION_METHOD_CODE', 'US', 'A', 'Spawned', 'Spawned', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_EXECUTION_METHOD_CODE', 'US', 'B', 'Request Set Stage Function', 'Request Set Stage Function', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_EXECUTION_METHOD_CODE', 'US', 'E', 'Perl Concurrent Program', 'Perl Concurrent Program', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_EXECUTION_METHOD_CODE', 'US', 'H', 'Host', 'Host', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_EXECUTION_METHOD_CODE', 'US', 'I', 'PL/SQL Stored Procedure', 'PL/SQL Stored Procedure', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_EXECUTION_METHOD_CODE', 'US', 'J', 'Java Stored Procedure', 'Java Stored Procedure', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_EXECUTION_METHOD_CODE', 'US', 'K', 'Java Concurrent Program', 'Java Concurrent Program', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_EXECUTION_METHOD_CODE', 'US', 'L', 'SQL*Loader', 'SQL*Loader', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_EXECUTION_METHOD_CODE', 'US', 'M', 'Multi Language Function', 'Multi Language Function', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_EXECUTION_METHOD_CODE', 'US', 'P', 'Reports', 'Reports', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_EXECUTION_METHOD_CODE', 'US', 'Q', 'SQL*Plus', 'SQL*Plus', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CP_EXECUTION_METHOD_CODE', 'US', 'S', 'Immediate', 'Immediate', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_CP_APPLLDM_TYPE', 'US', 'DATE', 'Date based', 'Request files in a directory per day', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_CP_APPLLDM_TYPE', 'US', 'REQIDEXP', 'Request ID exponent', 'Request files in directories by request id range', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_CP_APPLLDM_TYPE', 'US', 'REQIDMOD', 'Request ID modulus', 'Request files in directories by request id modulus', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_CP_REPUB_REPRINT_TYPES', 'US', 'P', 'Republish and Print', 'Republish and Print', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_CP_REPUB_REPRINT_TYPES', 'US', 'O', 'Reprint', 'Reprint', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_CP_REPUB_REPRINT_TYPES', 'US', 'R', 'Republish', 'Republish', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('DELIVERY_OPTION_TYPE', 'US', 'P', 'IPP Printer', 'IPP Printer', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('DELIVERY_OPTION_TYPE', 'US', 'F', 'Fax', 'Fax', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('DELIVERY_OPTION_TYPE', 'US', 'C', 'Custom', 'Custom', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('IPP_ORIENTATION_TYPE', 'US', '3', 'Portrait', 'Portrait', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('IPP_ORIENTATION_TYPE', 'US', '4', 'Landscape', 'Landscape', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('IPP_ORIENTATION_TYPE', 'US', '5', 'Reverse Landscape', 'Reverse Landscape', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('IPP_ORIENTATION_TYPE', 'US', '6', 'Reverse Portrait', 'Reverse Portrait', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('IPP_PRINTER_SIDES_TYPE', 'US', 'one-sided', 'One Sided', 'One Sided', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('IPP_PRINTER_SIDES_TYPE', 'US', 'two-sided-long-edge', 'Two Sided Long Edge', 'Two Sided Long Edge', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('IPP_PRINTER_SIDES_TYPE', 'US', 'two-sided-short-edge', 'Two Sided Short Edge', 'Two Sided Short Edge', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SCH_WEEK_DAYS', 'US', '1', 'Sunday', 'Sunday', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SCH_WEEK_DAYS', 'US', '2', 'Monday', 'Monday', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SCH_WEEK_DAYS', 'US', '3', 'Tuesday', 'Tuesday', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SCH_WEEK_DAYS', 'US', '4', 'Wednesday', 'Wednesday', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SCH_WEEK_DAYS', 'US', '5', 'Thursday', 'Thursday', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SCH_WEEK_DAYS', 'US', '6', 'Friday', 'Friday', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SCH_WEEK_DAYS', 'US', '7', 'Saturday', 'Saturday', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SCH_MONTHS', 'US', '1', 'January', 'January', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SCH_MONTHS', 'US', '2', 'February', 'February', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SCH_MONTHS', 'US', '3', 'March', 'March', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SCH_MONTHS', 'US', '4', 'April', 'April', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SCH_MONTHS', 'US', '5', 'May', 'May', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SCH_MONTHS', 'US', '6', 'June', 'June', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SCH_MONTHS', 'US', '7', 'July', 'July', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SCH_MONTHS', 'US', '8', 'August', 'August', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SCH_MONTHS', 'US', '9', 'September', 'September', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SCH_MONTHS', 'US', '10', 'October', 'October', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SCH_MONTHS', 'US', '11', 'November', 'November', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SCH_MONTHS', 'US', '12', 'December', 'December', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FNDCPSEARCHTYPE', 'US', 'M', 'My Requests', 'My Requests', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FNDCPSEARCHTYPE', 'US', 'A', 'All Requests', 'All Requests', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FNDCPSEARCHTYPE', 'US', 'C', 'Completed Requests', 'Completed Requests', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FNDCPSEARCHTYPE', 'US', 'P', 'Pending Requests', 'Pending Requests', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FNDCPSEARCHTYPE', 'US', 'R', 'Running Requests', 'Running Requests', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CONC_VIEW_REQ_QUERY_TYPE', 'US', 'A', 'All Requests', 'All Requests', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CONC_VIEW_REQ_QUERY_TYPE', 'US', 'C', 'Completed Requests', 'Completed Requests', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CONC_VIEW_REQ_QUERY_TYPE', 'US', 'P', 'Pending Requests', 'Pending Requests', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CONC_VIEW_REQ_QUERY_TYPE', 'US', 'R', 'Running Requests', 'Running Requests', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CONC_VIEW_REQ_QUERY_TYPE', 'US', 'L', 'Requests of the Last Day', 'Requests of the Last Day', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('CONC_VIEW_REQ_QUERY_TYPE', 'US', 'S', 'Specific Requests', 'Specific Requests', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FNDCPSEARCHORDERBY', 'US', 'S', 'Requested Start Date', 'Requested Start Date', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FNDCPSEARCHORDERBY', 'US', 'N', 'Name', 'Name', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FNDCPSEARCHORDERBY', 'US', 'R', 'Request ID', 'Request ID', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FNDCPREQUESTTYPE', 'US', 'N', 'Submit a New Request', 'Submit a New Request', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FNDCPREQUESTTYPE', 'US', 'C', 'Copy a Previous Request', 'Copy a Previous Request', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FNDCPREQUESTSETTYPE', 'US', 'N', 'Submit a New Request Set', 'Submit a New Request Set', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FNDCPREQUESTSETTYPE', 'US', 'C', 'Copy a Previous Request Set', 'Copy a Previous Request Set', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FNDCPSCHAPPLY', 'US', 'N', 'Use a New Schedule', 'Use a New Schedule', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FNDCPSCHAPPLY', 'US', 'S', 'Use a Saved Schedule', 'Use a Saved Schedule', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FNDCPSCHRECURRENCE', 'US', 'A', 'As Soon as Possible', 'As Soon as Possible', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FNDCPSCHRECURRENCE', 'US', 'O', 'Once', 'Once', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FNDCPSCHRECURRENCE', 'US', 'P', 'Periodically', 'Periodically', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FNDCPSCHRECURRENCE', 'US', 'S', 'On Specific Days', 'On Specific Days', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FNDCPSCHSTART', 'US', 'A', 'As Soon as Possible', 'As Soon as Possible', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FNDCPSCHSTART', 'US', 'O', 'At a Specific Date and Time', 'At a Specific Date and Time', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FNDCPSCHRPTINTERVAL', 'US', 'MINUTES', 'Minutes', 'Minutes', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FNDCPSCHRPTINTERVAL', 'US', 'HOURS', 'Hours', 'Hours', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FNDCPSCHRPTINTERVAL', 'US', 'DAYS', 'Days', 'Days', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FNDCPSCHRPTINTERVAL', 'US', 'MONTHS', 'Months', 'Months', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SVC_COMP_STATUS', 'US', 'RUNNING', 'Running', 'Running', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SVC_COMP_STATUS', 'US', 'STOPPED', 'Stopped', 'Stopped', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SVC_COMP_STATUS', 'US', 'STOPPED_ERROR', 'Stopped with Error', 'Stopped with Error', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SVC_COMP_STATUS', 'US', 'SUSPENDED', 'Suspended', 'Suspended', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SVC_COMP_STATUS', 'US', 'STARTING', 'Starting', 'Starting', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SVC_COMP_STATUS', 'US', 'STOPPING', 'Stopping', 'Stopping', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SVC_COMP_STATUS', 'US', 'NOT_CONFIGURED', 'Not Configured', 'Not Configured', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SVC_COMP_STATUS', 'US', 'DEACTIVATED_SYSTEM', 'Deactivated by System', 'Deactivated by System', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SVC_COMP_STATUS', 'US', 'DEACTIVATED_USER', 'Deactivated by User', 'Deactivated by User', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SVC_CONTAINER_TYPE', 'US', 'GSM', 'Generic Service Management', 'Generic Service Management', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SVC_CONTAINER_TYPE', 'US', 'SERV', 'Servlet Container', 'Servlet Container', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SVC_COMP_STARTUP_MODE', 'US', 'AUTOMATIC', 'Automatic', 'Automatic', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SVC_COMP_STARTUP_MODE', 'US', 'MANUAL', 'Manual', 'Manual', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0),
('FND_SVC_COMP_STARTUP_MODE', 'US', 'ON_DEMAND', 'On Demand', 'On Demand', 'Y', SYSDATE - 365, 'US', 0, 0, 0, 0, 0);

-- Profile options the code names; values at site level (LEVEL_ID 10001, LEVEL_VALUE 0).
INSERT INTO FND_PROFILE_OPTIONS (APPLICATION_ID, PROFILE_OPTION_ID, PROFILE_OPTION_NAME,
    USER_CHANGEABLE_FLAG, USER_VISIBLE_FLAG, READ_ALLOWED_FLAG, WRITE_ALLOWED_FLAG,
    SITE_ENABLED_FLAG, APP_ENABLED_FLAG, RESP_ENABLED_FLAG, USER_ENABLED_FLAG, SERVER_ENABLED_FLAG,
    ORG_ENABLED_FLAG, HIERARCHY_TYPE, START_DATE_ACTIVE, CREATED_BY, LAST_UPDATED_BY,
    LAST_UPDATE_LOGIN) VALUES
(0, 1001, 'APPS_WEB_AGENT', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'N', 'SECURITY', SYSDATE - 365, 0, 0, 0),
(0, 1002, 'APPS_FRAMEWORK_AGENT', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'N', 'SECURITY', SYSDATE - 365, 0, 0, 0),
(0, 1003, 'AFLOG_ENABLED', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'N', 'SECURITY', SYSDATE - 365, 0, 0, 0),
(0, 1004, 'AFLOG_LEVEL', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'N', 'SECURITY', SYSDATE - 365, 0, 0, 0),
(0, 1005, 'CONC_COPIES', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'N', 'SECURITY', SYSDATE - 365, 0, 0, 0),
(0, 1006, 'CONC_FORCE_LOCAL_OUTPUT_FILE_MODE', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'N', 'SECURITY', SYSDATE - 365, 0, 0, 0),
(0, 1007, 'CONC_HOLD', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'N', 'SECURITY', SYSDATE - 365, 0, 0, 0),
(0, 1008, 'CONC_PRIORITY', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'N', 'SECURITY', SYSDATE - 365, 0, 0, 0),
(0, 1009, 'CONC_REPORT_ACCESS_LEVEL', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'N', 'SECURITY', SYSDATE - 365, 0, 0, 0),
(0, 1010, 'CONC_SAVE_OUTPUT', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'N', 'SECURITY', SYSDATE - 365, 0, 0, 0),
(0, 1011, 'CONC_SINGLE_THREAD', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'N', 'SECURITY', SYSDATE - 365, 0, 0, 0),
(0, 1012, 'DEFAULT_ORG_ID', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'N', 'SECURITY', SYSDATE - 365, 0, 0, 0),
(0, 1013, 'ENABLE_NLS_SORT_FIELD', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'N', 'SECURITY', SYSDATE - 365, 0, 0, 0),
(0, 1014, 'ENABLE_SECURITY_GROUPS', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'N', 'SECURITY', SYSDATE - 365, 0, 0, 0),
(0, 1015, 'FND_DEFAULT_REQUEST_DAYS', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'N', 'SECURITY', SYSDATE - 365, 0, 0, 0),
(0, 1016, 'FND_SMTP_HOST', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'N', 'SECURITY', SYSDATE - 365, 0, 0, 0),
(0, 1017, 'FND_SMTP_PORT', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'N', 'SECURITY', SYSDATE - 365, 0, 0, 0),
(178, 1018, 'ICX_DATE_FORMAT_MASK', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'N', 'SECURITY', SYSDATE - 365, 0, 0, 0),
(178, 1019, 'ICX_LANGUAGE', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'N', 'SECURITY', SYSDATE - 365, 0, 0, 0),
(178, 1020, 'ICX_NUMERIC_CHARACTERS', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'N', 'SECURITY', SYSDATE - 365, 0, 0, 0),
(178, 1021, 'ICX_TERRITORY', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'N', 'SECURITY', SYSDATE - 365, 0, 0, 0),
(0, 1022, 'OAM_LINES_PER_PAGE', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'N', 'SECURITY', SYSDATE - 365, 0, 0, 0),
(0, 1023, 'PRINTER', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'N', 'SECURITY', SYSDATE - 365, 0, 0, 0),
(603, 1024, 'XDO_CALENDAR_TYPE', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'N', 'SECURITY', SYSDATE - 365, 0, 0, 0),
(0, 1025, 'FND_FORMS_USER_CALENDAR', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'N', 'SECURITY', SYSDATE - 365, 0, 0, 0),
(0, 1026, 'CLIENT_TIMEZONE_ID', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'N', 'SECURITY', SYSDATE - 365, 0, 0, 0);

INSERT INTO FND_PROFILE_OPTIONS_TL (PROFILE_OPTION_NAME, LANGUAGE, SOURCE_LANG,
    USER_PROFILE_OPTION_NAME, DESCRIPTION, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
('APPS_WEB_AGENT', 'US', 'US', 'Applications Web Agent', 'Applications Web Agent', 0, 0, 0),
('APPS_FRAMEWORK_AGENT', 'US', 'US', 'Application Framework Agent', 'Application Framework Agent', 0, 0, 0),
('AFLOG_ENABLED', 'US', 'US', 'FND: Debug Log Enabled', 'FND: Debug Log Enabled', 0, 0, 0),
('AFLOG_LEVEL', 'US', 'US', 'FND: Debug Log Level', 'FND: Debug Log Level', 0, 0, 0),
('CONC_COPIES', 'US', 'US', 'Concurrent:Report Copies', 'Concurrent:Report Copies', 0, 0, 0),
('CONC_FORCE_LOCAL_OUTPUT_FILE_MODE', 'US', 'US', 'Concurrent:Force Local Output File Mode', 'Concurrent:Force Local Output File Mode', 0, 0, 0),
('CONC_HOLD', 'US', 'US', 'Concurrent:Hold Requests', 'Concurrent:Hold Requests', 0, 0, 0),
('CONC_PRIORITY', 'US', 'US', 'Concurrent:Priority', 'Concurrent:Priority', 0, 0, 0),
('CONC_REPORT_ACCESS_LEVEL', 'US', 'US', 'Concurrent:Report Access Level', 'Concurrent:Report Access Level', 0, 0, 0),
('CONC_SAVE_OUTPUT', 'US', 'US', 'Concurrent:Save Output', 'Concurrent:Save Output', 0, 0, 0),
('CONC_SINGLE_THREAD', 'US', 'US', 'Concurrent:Sequential Requests', 'Concurrent:Sequential Requests', 0, 0, 0),
('DEFAULT_ORG_ID', 'US', 'US', 'MO: Default Operating Unit', 'MO: Default Operating Unit', 0, 0, 0),
('ENABLE_NLS_SORT_FIELD', 'US', 'US', 'FND: Enable NLS Sort Field', 'FND: Enable NLS Sort Field', 0, 0, 0),
('ENABLE_SECURITY_GROUPS', 'US', 'US', 'Enable Security Groups', 'Enable Security Groups', 0, 0, 0),
('FND_DEFAULT_REQUEST_DAYS', 'US', 'US', 'Concurrent:Default Request Days', 'Concurrent:Default Request Days', 0, 0, 0),
('FND_SMTP_HOST', 'US', 'US', 'Concurrent:SMTP Server', 'Concurrent:SMTP Server', 0, 0, 0),
('FND_SMTP_PORT', 'US', 'US', 'Concurrent:SMTP Port', 'Concurrent:SMTP Port', 0, 0, 0),
('ICX_DATE_FORMAT_MASK', 'US', 'US', 'ICX: Date format mask', 'ICX: Date format mask', 0, 0, 0),
('ICX_LANGUAGE', 'US', 'US', 'ICX: Language', 'ICX: Language', 0, 0, 0),
('ICX_NUMERIC_CHARACTERS', 'US', 'US', 'ICX: Numeric characters', 'ICX: Numeric characters', 0, 0, 0),
('ICX_TERRITORY', 'US', 'US', 'ICX: Territory', 'ICX: Territory', 0, 0, 0),
('OAM_LINES_PER_PAGE', 'US', 'US', 'OAM: Lines per page', 'OAM: Lines per page', 0, 0, 0),
('PRINTER', 'US', 'US', 'Printer', 'Printer', 0, 0, 0),
('XDO_CALENDAR_TYPE', 'US', 'US', 'XDO: Calendar Type', 'XDO: Calendar Type', 0, 0, 0),
('FND_FORMS_USER_CALENDAR', 'US', 'US', 'FND: Forms User Calendar', 'FND: Forms User Calendar', 0, 0, 0),
('CLIENT_TIMEZONE_ID', 'US', 'US', 'Client Timezone', 'Client Timezone', 0, 0, 0);

INSERT INTO FND_PROFILE_OPTION_VALUES (APPLICATION_ID, PROFILE_OPTION_ID, LEVEL_ID, LEVEL_VALUE,
    PROFILE_OPTION_VALUE, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(0, 1001, 10001, 0, 'http://localhost:8000/pls/standin', 0, 0, 0),
(0, 1002, 10001, 0, 'http://localhost:8000', 0, 0, 0),
(0, 1003, 10001, 0, 'N', 0, 0, 0),
(0, 1004, 10001, 0, '6', 0, 0, 0),
(0, 1005, 10001, 0, '0', 0, 0, 0),
(0, 1006, 10001, 0, 'N', 0, 0, 0),
(0, 1007, 10001, 0, 'N', 0, 0, 0),
(0, 1008, 10001, 0, '50', 0, 0, 0),
(0, 1009, 10001, 0, 'U', 0, 0, 0),
(0, 1010, 10001, 0, 'Y', 0, 0, 0),
(0, 1011, 10001, 0, 'N', 0, 0, 0),
(0, 1013, 10001, 0, 'N', 0, 0, 0),
(0, 1014, 10001, 0, 'N', 0, 0, 0),
(0, 1015, 10001, 0, '7', 0, 0, 0),
(0, 1016, 10001, 0, 'localhost', 0, 0, 0),
(0, 1017, 10001, 0, '25', 0, 0, 0),
(178, 1018, 10001, 0, 'DD-MON-RRRR', 0, 0, 0),
(178, 1019, 10001, 0, 'AMERICAN', 0, 0, 0),
(178, 1020, 10001, 0, '.,', 0, 0, 0),
(178, 1021, 10001, 0, 'AMERICA', 0, 0, 0),
(0, 1022, 10001, 0, '50', 0, 0, 0),
(0, 1023, 10001, 0, 'noprint', 0, 0, 0),
(603, 1024, 10001, 0, 'GREGORIAN', 0, 0, 0),
(0, 1025, 10001, 0, 'GREGORIAN', 0, 0, 0);

-- FND message texts the code names, with the &TOKENs it sets.
INSERT INTO FND_NEW_MESSAGES (APPLICATION_ID, LANGUAGE_CODE, MESSAGE_NUMBER, MESSAGE_NAME,
    MESSAGE_TEXT, TYPE, CATEGORY, SEVERITY, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(0, 'US', NULL, 'CONC-ALL LANGUAGES', 'All Languages', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-INVALID APPL/PROG', 'Program &PROGRAM of application &APPL does not exist or is not enabled.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_GENERIC_MESSAGE', '&MESSAGE', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-CANCEL CONFIRM', 'Are you sure you want to cancel this request?', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-CONFIRM DELIVERY PASSWORD', 'Enter the password again to confirm it.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-CONFIRM SCHEDULE', 'Enter or select a schedule name.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-CP EXCEPTION', 'Concurrent processing error: &EXCEPTION', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-Could not lock Request', 'The request could not be locked. It may be in use; try again later.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-DELETE ASK DELIVERY', 'Delete delivery option &DELIVERY?', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-DELETE ASK SCHEDULE', 'Delete schedule &SCHNAME?', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-DELETE CONFIRM DELIVERY', 'Delivery option &DELIVERY has been deleted.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-DELETE CONFIRM SCHEDULE', 'Schedule &SCHNAME has been deleted.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-DELETE REJECT DELIVERY', 'Delivery option &DELIVERY could not be deleted.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-DELETE REJECT SCHEDULE', 'Schedule &SCHNAME could not be deleted.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-DUPLICATE DELIVERY', 'A delivery option with this name already exists. Enter another name.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-DUPLICATE PROGRAM NAME', 'A concurrent program with this name already exists in the application. Enter another name.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-DUPLICATE SCHEDULE', 'A schedule with this name already exists. Enter another name.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-ENTER DELIVERY ADDRESS', 'Enter at least one e-mail address.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-ERROR LOADING PROFILES', '&ROUTINE could not load the profile options of request &REQUEST: &REASON', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-FILE NOT FOUND', 'File &FILE was not found on node &NODE.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-GSF-RECEIVED RESUME', 'The service received a Resume command.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-GSF-RECEIVED STOP', 'The service received a Stop command.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-GSF-RECEIVED SUSPEND', 'The service received a Suspend command.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-GSF-SERVICE EXITING', 'The service is exiting.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-GSF-SERVICE SHUTDOWN', 'The service is shutting down.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-GSF-STARTING SERVICE', 'Starting service process &CPID.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-GSF-STOPPING THREADS', 'Stopping the service threads.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-GSF-THREADS COMPLETED', 'All service threads have stopped.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-INSERT CONFIRM DELIVERY', 'Delivery option &PRINTER has been created.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-INSERT CONFIRM SCHEDULE', 'Schedule &SCHNAME has been created.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-INSERT REJECT SCHEDULE', 'Schedule &SCHNAME could not be created.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-INVALID DELIVERY EMAIL', '&EMAIL is not a valid e-mail address.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-MATCH DELIVERY PASSWORD', 'The passwords do not match.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-MISSING REQUEST', '&ROUTINE could not find request &REQUEST.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-NO LANG TERRITORY', 'Select a language and territory for the layout.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-NO OPTIONS SELECTED', 'Select at least one of republish, reprint and redeliver.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-NO OUTPUT FORMAT', 'Select an output format for the layout.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-NO PRINT STYLES', 'No print style suits this printer and program.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-NOT ABLE TO DELETE', 'File &FILE could not be deleted.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-NULL JDBC CONNECTION', '&ROUTINE has no database connection.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-OPP PROCESS REQUEST', 'Processing request &REQID.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-OPP-BURST BEGIN', 'Bursting the output of request &REQID.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-OPP-BURST END', 'Bursting completed.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-OPP-CUSTOM BEGIN', 'Delivering the output of request &REQID by custom command.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-OPP-DELIV BEGIN', 'Delivering the output of request &REQID.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-OPP-EMAIL BEGIN', 'E-mailing the output of request &REQID.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-OPP-FAX BEGIN', 'Faxing the output of request &REQID.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-OPP-FTP BEGIN', 'Sending the output of request &REQID by FTP.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-OPP-IMMEDIATE SHUTDOWN', 'The Output Post Processor received an immediate shutdown command.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-OPP-PRINT BEGIN', 'Printing the output of request &REQID.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-OPP-RT PP BEGIN', 'Post-processing request &REQID.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-OPP-RT PP END', 'Post-processing of request &REQID has completed.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-OPP-ST EXITING', 'The Output Post Processor service thread is exiting.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-OPP-ST SHUTDOWN', 'The Output Post Processor service thread is shutting down.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-OPP-START SERVICE THREAD', 'Starting the Output Post Processor service thread.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-OPP-WEBDAV BEGIN', 'Sending the output of request &REQID by WebDAV.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-OPP-XMLPUB BEGIN', 'Publishing the output of request &REQID.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-OPP-XMLPUB END', 'Publishing completed.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-OPP-XMLPUB SUCCESS', 'The output was published.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-PROG NLS PARAMS REQUIRED', 'Select at least one language for the program.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-PROG REQUIRED', 'Select a program.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-REQ INFORMATION REQUIRED', 'Select the request to republish or reprint.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-REQ NO REQ INFO', 'Status &STATUS needs request data, but none was set.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-RS-CRITICAL DISABLED', 'Program &PROGRAM is disabled and its stage is critical: the request set cannot run.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-RS-NCRITICAL DISABLED', 'Program &PROGRAM is disabled and will not run.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-RSET NULL REQD PARAM LIST', '&PARAM_NAME.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-RSET PARAM NULL FOR PROG', ' of program ', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-RSET PARAM NULL FOR STAGE', 'in stage ', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-RSET REQD PARAM MISSING', 'Enter a value for required parameter', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-SCS BAD STATUS', 'Invalid completion status &STATUS.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-SSWA REQUEST SUBMITTED', 'Request &REQUEST (&JOB) has been submitted.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-UPDATE CONFIRM DELIVERY', 'Delivery option &PRINTER has been updated.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-UPDATE CONFIRM SCHEDULE', 'Schedule &SCHNAME has been updated.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-UPDATE REJECT SCHEDULE', 'Schedule &SCHNAME could not be updated.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-cannot cancel mgr dead', 'The request cannot be cancelled: its manager is not running.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC-request completed', 'The request has already completed.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC_DELETE_FILES', 'No', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC_DELIVERY_AUTHTYPE_MSG', 'Enter a user name and password for this authentication type.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC_REQUEST BOTH ARGS REQ', 'Both the program application and the program name are required.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC_REQUEST ID REQ', 'A request ID is required in this mode.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC_REQUEST PARAM REQ', 'Enter the required parameters.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC_REQUEST PARAM STN REQ', 'Complete the parameters before you continue.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC_REQUEST_ORG_REQ', 'Select an operating unit for this program.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'CONC_SAVE_FILES', 'Yes', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'COnc-Request was not pending', 'The request is not pending.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FILE-ERROR WRITING TO FILE', '&ROUTINE could not write to the file.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FILE_NOT_WRITEABLE', 'File &FILE cannot be written.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FLEX-DISPLAY SIZE < MAX', 'The display size is less than the maximum size &ATTMAX: values may be cut off.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FLEX-DISPLAY SIZE > MAX', 'The display size cannot be greater than the maximum size &ATTMAX.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FLEX-DUPLICATE USER NAME', 'Another parameter of this program already has this name.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FLEX-SEG NO ALREADY USED', 'Another parameter of this program already has this sequence number.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FNDCP-HI RANGE VALIDATION ERR', 'Parameter &COLNAME has range High but no parameter with range Low comes before it.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FNDCP-LOW RANGE VALIDATION ERR', 'Parameter &COLNAME has range Low but no parameter with range High comes after it.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FNDCP-PAIR RANGE VALIDATIONERR', 'Parameter &COLNAME must be one of a Low and High range pair.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FNDCP_ORGID_VALIDATION', 'The operating unit is not valid for this program.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_BLIND_QUERY', 'Enter at least one search criterion.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_CONC NO ROWS FOUND', 'Request &REQUEST_ID was not found.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_CONC_RESTARTED', 'The request set has been restarted.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_CONC_RESTART_FAILED', 'The request set could not be restarted.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_CONC_SEARCH_DATE_ERROR', 'The end date must be later than the start date.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_CP_ADD_PARAMETER', 'Create Parameter', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_CP_COL_PRINT_STYLE_DYNAMIC', 'The print style Dynamic needs a minimum width and length.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_CP_COMPILE_REQ_NOT_SUBMIT', 'The request to compile the parameters could not be submitted.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_CP_CREATE_ANNOTATION', 'Create Annotation', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_CP_CREATE_PAGE_TITLE', 'Create Concurrent Program', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_CP_DEFAULT_VALUE_REQ', 'Enter a default value for this default type.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_CP_DISABLE_VAL_NOT_ALLOWED', 'Disabled values are not allowed for this program.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_CP_EXEC_OPTION_NOT_ALLOWED', 'Execution options are not allowed for this execution method.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_CP_INCOMP_VALUE_NULL', 'Enter a value for &VALUE.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_CP_ITEM_NULL', 'Enter a value.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_CP_ITEM_YES_NO', 'The value must be Y or N.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_CP_PRINT_STYLE_NULL', 'A required style needs a print style.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_CP_PRINT_STYLE_REQ', 'Select a print style.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_CP_PROGRAM_CREATED', 'Concurrent program &PROGRAMNAME has been created.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_CP_PROGRAM_UPDATED', 'Concurrent program &PROGRAMNAME has been updated.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_CP_REQUEST_DETAILS', 'Request Details: &REQUESTID', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_CP_RET_TO_PROGRAM', 'Return to Concurrent Program', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_CP_RET_TO_SEARCH_PROGRAM', 'Return to Concurrent Programs', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_CP_SHORT_NAME_CAPS', 'The short name must be in upper case.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_CP_SHORT_NAME_EXISTS', 'A program with this short name already exists in the application.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_CP_SRS_ENABLE_REQ', 'Parameters need the program to be enabled for request submission.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_CP_STYLE_REQ_FOR_DYNAMIC', 'The print style Dynamic must be the required style.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_CP_TABLE_TEXT', 'Select &ENTITY_NAME', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_CP_TOKEN_REQ_FOR_PROG', 'Enter a token: the execution method of this program passes parameters by token.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_CP_UPDATE_ANNOTATION', 'Update Annotation', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_CP_UPDATE_PAGE_TITLE', 'Update Concurrent Program: &PROGNAME', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_CP_UPDATE_PARAMETER', 'Update Parameter: &PARAMNAME', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_CP_VIEW_ANNOTATION', 'View Annotation', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_CP_VIEW_PAGE_TITLE', 'View Concurrent Program: &PROGNAME', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_DETAIL_INCORRECT_TYPE', 'The details do not match the delivery type.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_DIALOG_NO_DESC', 'No', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_DIALOG_YES_DESC', 'Yes', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_LOV_SELECT_VALUE', 'Select a value from the list.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_NO_VAL_HIDDENLOVRES', 'Select a value for &LOV_PROMPT.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_VIEWOBJECT_NOT_FOUND', 'View object &VONAME was not found.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'FND_VIEW_USAGE_NOT_FOUND', 'View object &VONAME was not found in application module &AMNAME.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'PERL_EXECUTION_ERROR', '&ROUTINE could not run the Perl script: &REASON', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'PERL_EXECUTION_FAILED', '&ROUTINE: the Perl script failed: &REASON', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'SCH-ADV-CONSTRAINT', 'Select at least one month and at least one date or day of the week.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'SCH-ADV-RANGE-DAD', 'On dates &DATES and on &DAYS in &MONTHS, until &EDATE', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'SCH-ADV-RANGE-DOD', 'On the &DOD in &MONTHS, until &EDATE', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'SCH-ADV-START-DAD', 'On dates &DATES and on &DAYS in &MONTHS', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'SCH-ADV-START-DOD', 'On the &DOD in &MONTHS', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'SCH-ASAP', 'As Soon as Possible', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'SCH-END DATE INVALID', 'The end date must be later than the start date.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'SCH-NO RECURRENCE', 'Does not repeat', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'SCH-PERIODIC NO END DATE', 'Every &UNIT_INTERVAL &UNIT_TYPE', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'SCH-PERIODIC WITH END DATE', 'Every &UNIT_INTERVAL &UNIT_TYPE until &END_DATE', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'SCH-START DATE REQUIRED', 'Enter a start date.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'SQL_PLSQL_ERROR', '&ROUTINE failed with error &ERRNO: &REASON', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'SRS-TOO MANY ARGS', 'A program can have at most 100 parameters.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'SRS_INVALID_PROGDETAILS', 'Program &PROGNAME of application &APPNAME was not found.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'SSWA-RSET RSET NAME NOT FOUND', 'Request set &RSET_NAME was not found.', 'NOTE', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'SSWA_RSET BOTH ARGS REQUIRED', 'Both the request set application and the request set name are required.', 'ERROR', NULL, NULL, 0, 0, 0),
(0, 'US', NULL, 'SSWA_RSET INVALID RSET DETAILS', 'Request set &RSET_NAME of application &APPL_NAME was not found.', 'ERROR', NULL, NULL, 0, 0, 0);

-- Workflow resources: the service component container settings (gsc) and texts.
INSERT INTO WF_RESOURCES (TYPE, NAME, LANGUAGE, SOURCE_LANG, ID, TEXT, PROTECT_LEVEL,
    CUSTOM_LEVEL) VALUES
('WFTKN', 'SVC_WRITE_DIAG_TO_GSM_LOG', 'US', 'US', 0, 'N', 0, 0),
('WFTKN', 'SVC_CONTAINER_LOOP_SLEEP', 'US', 'US', 0, '10', 0, 0),
('WFTKN', 'SVC_CONTAINER_READ_TIMEOUT', 'US', 'US', 0, '10', 0, 0),
('WFTKN', 'SVC_CONTAINER_LOG_LEVEL', 'US', 'US', 0, '5', 0, 0),
('WFTKN', 'SVC_COMP_MONITOR_LOOP_SLEEP', 'US', 'US', 0, '60', 0, 0),
('WFTKN', 'SVC_COMP_MONITOR_ONDEMAND_FREQ', 'US', 'US', 0, '300', 0, 0),
('WFTKN', 'SVC_COMP_MAX_ERROR_COUNT', 'US', 'US', 0, '10', 0, 0),
('WFTKN', 'SVC_INVALID_INT', 'US', 'US', 0, 'The value must be a whole number.', 0, 0),
('WFTKN', 'SVC_INVALID_FLAG', 'US', 'US', 0, 'The value must be Y or N.', 0, 0);

-- Service types: 0 Internal Manager, 1 Concurrent Manager, 4 Conflict Resolution Manager, and two services.
INSERT INTO FND_CP_SERVICES (SERVICE_ID, SERVICE_HANDLE, ALLOW_MULTIPLE_PROC_INSTANCE,
    ALLOW_MULTIPLE_PROC_NODE, MIGRATE_ON_FAILURE, ALLOW_SUSPEND, ALLOW_VERIFY, ALLOW_PARAMETER,
    ALLOW_START, ALLOW_RESTART, ALLOW_RCG, ALLOW_CREATE, ALLOW_EDIT, ENABLED, CARTRIDGE_HANDLE,
    SERVICE_CLASS, OAM_DISPLAY_ORDER, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(0, 'FNDICM', 'N', 'N', 'Y', 'N', 'Y', 'N', 'N', 'Y', 'N', 'N', 'N', 'Y', 'FNDCPMBR', NULL, 0, 0, 0, 0),
(1, 'FNDCRM', 'Y', 'Y', 'Y', 'N', 'Y', 'N', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'FNDCPMBR', NULL, 1, 0, 0, 0),
(4, 'FNDCRM4', 'N', 'N', 'Y', 'N', 'Y', 'N', 'Y', 'Y', 'N', 'N', 'N', 'Y', 'FNDCPMBR', NULL, 4, 0, 0, 0),
(1060, 'FNDOPP', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'Y', 'Y', 'Y', 'GSF', 'oracle.apps.fnd.cp.opp.OPPServiceThread', 10, 0, 0, 0),
(1070, 'FNDCPGSC', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'Y', 'N', 'Y', 'Y', 'Y', 'GSF', 'oracle.apps.fnd.cp.gsm.GSMSvcComponentContainer', 11, 0, 0, 0);

INSERT INTO FND_CP_SERVICES_TL (SERVICE_ID, LANGUAGE, SOURCE_LANG, SERVICE_NAME,
    SERVICE_PLURAL_NAME, DESCRIPTION, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(0, 'US', 'US', 'Internal Concurrent Manager', 'Internal Concurrent Managers', 'Internal Concurrent Manager', 0, 0, 0),
(1, 'US', 'US', 'Concurrent Manager', 'Concurrent Managers', 'Concurrent Manager', 0, 0, 0),
(4, 'US', 'US', 'Conflict Resolution Manager', 'Conflict Resolution Managers', 'Conflict Resolution Manager', 0, 0, 0),
(1060, 'US', 'US', 'Output Post Processor', 'Output Post Processors', 'Post-processes request output', 0, 0, 0),
(1070, 'US', 'US', 'Service Component Container', 'Service Component Containers', 'Runs service components', 0, 0, 0);

-- Managers and services, deactivated (CONTROL_CODE E) until a manager starts them.
INSERT INTO FND_CONCURRENT_QUEUES (APPLICATION_ID, CONCURRENT_QUEUE_ID, CONCURRENT_QUEUE_NAME,
    PROCESSOR_APPLICATION_ID, CONCURRENT_PROCESSOR_ID, RUNNING_PROCESSES, MAX_PROCESSES,
    CACHE_SIZE, TARGET_PROCESSES, TARGET_NODE, SLEEP_SECONDS, CONTROL_CODE, DIAGNOSTIC_LEVEL,
    MANAGER_TYPE, NODE_NAME, ENABLED_FLAG, SERVICE_PARAMETERS, CREATED_BY, LAST_UPDATED_BY,
    LAST_UPDATE_LOGIN) VALUES
(0, 1, 'FNDICM', 0, 0, 0, 1, 1, 0, NULL, 60, 'E', 'N', '0', 'STANDIN', 'Y', NULL, 0, 0, 0),
(0, 0, 'STANDARD', 0, 0, 0, 10, 1, 0, NULL, 30, 'E', 'N', '1', 'STANDIN', 'Y', NULL, 0, 0, 0),
(0, 4, 'FNDCRM', 0, 0, 0, 1, 1, 0, NULL, 60, 'E', 'N', '4', 'STANDIN', 'Y', NULL, 0, 0, 0),
(0, 5001, 'FNDCPOPP', 0, 0, 0, 1, 1, 0, NULL, 30, 'E', 'N', '1060', 'STANDIN', 'Y', 'oracle.apps.fnd.cp.opp.OPPServiceThread:1:0:max_threads=5', 0, 0, 0),
(0, 5002, 'FNDCPGSC', 0, 0, 0, 1, 1, 0, NULL, 30, 'E', 'N', '1070', 'STANDIN', 'Y', 'oracle.apps.fnd.cp.gsm.GSMSvcComponentContainer', 0, 0, 0);

INSERT INTO FND_CONCURRENT_QUEUES_TL (APPLICATION_ID, CONCURRENT_QUEUE_ID, LANGUAGE, SOURCE_LANG,
    USER_CONCURRENT_QUEUE_NAME, DESCRIPTION, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(0, 1, 'US', 'US', 'Internal Manager', 'Internal Manager', 0, 0, 0),
(0, 0, 'US', 'US', 'Standard Manager', 'Standard Manager', 0, 0, 0),
(0, 4, 'US', 'US', 'Conflict Resolution Manager', 'Conflict Resolution Manager', 0, 0, 0),
(0, 5001, 'US', 'US', 'Output Post Processor', 'Output Post Processor', 0, 0, 0),
(0, 5002, 'US', 'US', 'Service Component Container', 'Service Component Container', 0, 0, 0);

-- Earlier manager processes, since deactivated (S); the requests below ran under 1002.
INSERT INTO FND_CONCURRENT_PROCESSES (CONCURRENT_PROCESS_ID, QUEUE_APPLICATION_ID,
    CONCURRENT_QUEUE_ID, OS_PROCESS_ID, ORACLE_PROCESS_ID, SESSION_ID, INSTANCE_NUMBER,
    PROCESS_STATUS_CODE, MANAGER_TYPE, NODE_NAME, DB_INSTANCE, LOGFILE_NAME, PROCESS_START_DATE,
    CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(1001, 0, 1, '4101', 21, -1, 1, 'S', '0', 'STANDIN', 'STANDIN', 'log/FNDCPGSC1001.txt', SYSDATE - 2, 0, 0, 0),
(1002, 0, 0, '4102', 22, -1, 1, 'S', '1', 'STANDIN', 'STANDIN', 'log/w1002.mgr', SYSDATE - 2, 0, 0, 0);

INSERT INTO FND_CONFLICTS_DOMAIN (CD_ID, CD_NAME, USER_CD_NAME, DESCRIPTION, RUNALONE_FLAG,
    DYNAMIC, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(0, 'Standard', 'Standard', 'Standard conflict domain', 'N', 'N', 0, 0, 0);

INSERT INTO FND_CONCURRENT_REQUEST_CLASS (APPLICATION_ID, REQUEST_CLASS_ID, REQUEST_CLASS_NAME,
    DESCRIPTION, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(0, 1, 'Standard', 'Standard request type', 0, 0, 0);

INSERT INTO FND_PRINTER_TYPES (PRINTER_TYPE, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
('--PASTA Universal Printer Type', 0, 0, 0);

INSERT INTO FND_PRINTER_TYPES_TL (PRINTER_TYPE, LANGUAGE, SOURCE_LANG, DESCRIPTION, CREATED_BY,
    LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
('--PASTA Universal Printer Type', 'US', 'US', 'Universal printer type', 0, 0, 0);

INSERT INTO FND_PRINTER (PRINTER_NAME, PRINTER_TYPE, CREATED_BY, LAST_UPDATED_BY,
    LAST_UPDATE_LOGIN) VALUES
('noprint', '--PASTA Universal Printer Type', 0, 0, 0),
('STANDIN_PRINTER', '--PASTA Universal Printer Type', 0, 0, 0);

INSERT INTO FND_PRINTER_TL (PRINTER_NAME, LANGUAGE, SOURCE_LANG, DESCRIPTION, CREATED_BY,
    LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
('noprint', 'US', 'US', 'No printing', 0, 0, 0),
('STANDIN_PRINTER', 'US', 'US', 'Stand-in printer (spool folder)', 0, 0, 0);

INSERT INTO FND_PRINTER_STYLES (PRINTER_STYLE_NAME, SEQUENCE, WIDTH, LENGTH, ORIENTATION,
    SRW_DRIVER, HEADER_FLAG, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
('LANDSCAPE', 1, 132, 66, 'Landscape', 'L', 'Y', 0, 0, 0),
('PORTRAIT', 2, 80, 66, 'Portrait', 'P', 'Y', 0, 0, 0),
('LANDWIDE', 3, 180, 45, 'Landscape', 'L', 'Y', 0, 0, 0),
('PDF Publisher', 4, 132, 66, 'Landscape', 'L', 'Y', 0, 0, 0);

INSERT INTO FND_PRINTER_STYLES_TL (PRINTER_STYLE_NAME, LANGUAGE, SOURCE_LANG,
    USER_PRINTER_STYLE_NAME, DESCRIPTION, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
('LANDSCAPE', 'US', 'US', 'Landscape', 'Landscape', 0, 0, 0),
('PORTRAIT', 'US', 'US', 'Portrait', 'Portrait', 0, 0, 0),
('LANDWIDE', 'US', 'US', 'Landwide', 'Landwide', 0, 0, 0),
('PDF Publisher', 'US', 'US', 'PDF Publisher', 'PDF Publisher', 0, 0, 0);

INSERT INTO FND_PRINTER_DRIVERS (PRINTER_DRIVER_NAME, USER_PRINTER_DRIVER_NAME,
    PRINTER_DRIVER_METHOD_CODE, SPOOL_FLAG, SRW_DRIVER, COMMAND_NAME, ARGUMENTS, STDOUT_FLAG,
    DESCRIPTION, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
('PASTA_LANDSCAPE', 'PASTA Landscape', 'P', 'Y', 'L', 'FNDPSTAX', '-pn$PROFILES$.PRINTER -f$PROFILES$.FILENAME -c$PROFILES$.CONC_COPIES -l', 'N', 'PASTA landscape driver', 0, 0, 0),
('PASTA_PORTRAIT', 'PASTA Portrait', 'P', 'Y', 'P', 'FNDPSTAX', '-pn$PROFILES$.PRINTER -f$PROFILES$.FILENAME -c$PROFILES$.CONC_COPIES', 'N', 'PASTA portrait driver', 0, 0, 0);

INSERT INTO FND_PRINTER_INFORMATION (PRINTER_STYLE, PRINTER_TYPE, PRINTER_DRIVER, CREATED_BY,
    LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
('LANDSCAPE', '--PASTA Universal Printer Type', 'PASTA_LANDSCAPE', 0, 0, 0),
('PORTRAIT', '--PASTA Universal Printer Type', 'PASTA_PORTRAIT', 0, 0, 0),
('LANDWIDE', '--PASTA Universal Printer Type', 'PASTA_LANDSCAPE', 0, 0, 0),
('PDF Publisher', '--PASTA Universal Printer Type', 'PASTA_PORTRAIT', 0, 0, 0);

INSERT INTO FND_MIME_TYPES (FILE_FORMAT_CODE, MIME_TYPE, ALLOW_CLIENT_ENCODING, CREATED_BY,
    LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
('PDF', 'application/pdf', 'N', 0, 0, 0),
('HTML', 'text/html', 'Y', 0, 0, 0),
('XML', 'text/xml', 'Y', 0, 0, 0),
('TEXT', 'text/plain', 'Y', 0, 0, 0),
('RTF', 'application/rtf', 'N', 0, 0, 0),
('EXCEL', 'application/vnd.ms-excel', 'N', 0, 0, 0),
('ETEXT', 'text/plain', 'Y', 0, 0, 0),
('PCL', 'application/vnd.hp-PCL', 'N', 0, 0, 0),
('PS', 'application/postscript', 'N', 0, 0, 0);

INSERT INTO FND_MIME_TYPES_TL (FILE_FORMAT_CODE, MIME_TYPE, LANGUAGE, SOURCE_LANG, DESCRIPTION,
    CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
('PDF', 'application/pdf', 'US', 'US', 'Adobe PDF', 0, 0, 0),
('HTML', 'text/html', 'US', 'US', 'HTML', 0, 0, 0),
('XML', 'text/xml', 'US', 'US', 'XML', 0, 0, 0),
('TEXT', 'text/plain', 'US', 'US', 'Text', 0, 0, 0),
('RTF', 'application/rtf', 'US', 'US', 'Rich Text Format', 0, 0, 0),
('EXCEL', 'application/vnd.ms-excel', 'US', 'US', 'Microsoft Excel', 0, 0, 0),
('ETEXT', 'text/plain', 'US', 'US', 'Electronic text', 0, 0, 0),
('PCL', 'application/vnd.hp-PCL', 'US', 'US', 'Printer Control Language', 0, 0, 0),
('PS', 'application/postscript', 'US', 'US', 'PostScript', 0, 0, 0);

-- Value sets of the program parameters.
INSERT INTO FND_FLEX_VALUE_SETS (FLEX_VALUE_SET_ID, FLEX_VALUE_SET_NAME, VALIDATION_TYPE,
    SECURITY_ENABLED_FLAG, LONGLIST_FLAG, FORMAT_TYPE, MAXIMUM_SIZE, ALPHANUMERIC_ALLOWED_FLAG,
    UPPERCASE_ONLY_FLAG, NUMERIC_MODE_ENABLED_FLAG, DESCRIPTION, CREATED_BY, LAST_UPDATED_BY,
    LAST_UPDATE_LOGIN) VALUES
(1001, 'FND_CHAR240', 'N', 'N', 'N', 'C', 240, 'Y', 'N', 'N', 'Any text up to 240 characters', 0, 0, 0),
(1002, 'FND_NUMBER', 'N', 'N', 'N', 'N', 38, 'N', 'N', 'N', 'Any number', 0, 0, 0),
(1003, 'FND_STANDARD_DATE', 'N', 'N', 'N', 'X', 11, 'N', 'N', 'N', 'Standard date', 0, 0, 0);

-- Executables: method K (Java) runs EXECUTION_FILE_PATH.EXECUTION_FILE_NAME through request.Run.
INSERT INTO FND_EXECUTABLES (APPLICATION_ID, EXECUTABLE_ID, EXECUTABLE_NAME, EXECUTION_METHOD_CODE,
    EXECUTION_FILE_NAME, EXECUTION_FILE_PATH, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(0, 40001, 'FNDJAVATMPL', 'K', 'Template', 'oracle.apps.fnd.cp.request', 0, 0, 0),
(0, 40002, 'FNDAVAILPROG', 'K', 'AvailableProg', 'oracle.apps.fnd.cp.request', 0, 0, 0),
(0, 40003, 'FNDFSTEST', 'K', 'FSTest', 'oracle.apps.fnd.cp.request', 0, 0, 0),
(0, 40004, 'FNDCPRT_JAVA', 'K', 'CPJavaRT', 'oracle.apps.fnd.cp.rt', 0, 0, 0),
(0, 40005, 'FNDCPPROXYAUDIT', 'K', 'CPJavaProxyAudit', 'oracle.apps.fnd.cp.rt', 0, 0, 0),
(0, 40006, 'FNDREPRINT', 'A', 'FNDREPRINT', NULL, 0, 0, 0),
(0, 40007, 'FDFCMPD', 'A', 'FDFCMPD', NULL, 0, 0, 0),
(0, 40008, 'FNDCPBWV', 'S', 'FNDCPBWV', NULL, 0, 0, 0),
(0, 40009, 'FNDCPQCR', 'S', 'FNDCPQCR', NULL, 0, 0, 0);

INSERT INTO FND_EXECUTABLES_TL (APPLICATION_ID, EXECUTABLE_ID, LANGUAGE, SOURCE_LANG,
    USER_EXECUTABLE_NAME, DESCRIPTION, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(0, 40001, 'US', 'US', 'Java Concurrent Program Template', 'Java Concurrent Program Template', 0, 0, 0),
(0, 40002, 'US', 'US', 'Available Concurrent Programs', 'Available Concurrent Programs', 0, 0, 0),
(0, 40003, 'US', 'US', 'Report File Server Test', 'Report File Server Test', 0, 0, 0),
(0, 40004, 'US', 'US', 'Java Concurrent Program Regression Test', 'Java Concurrent Program Regression Test', 0, 0, 0),
(0, 40005, 'US', 'US', 'Proxy User Audit Report', 'Proxy User Audit Report', 0, 0, 0),
(0, 40006, 'US', 'US', 'Republish and Reprint Request', 'Republish and Reprint Request', 0, 0, 0),
(0, 40007, 'US', 'US', 'Compile Descriptive Flexfield', 'Compile Descriptive Flexfield', 0, 0, 0),
(0, 40008, 'US', 'US', 'Rebuild Manager Views', 'Rebuild Manager Views', 0, 0, 0),
(0, 40009, 'US', 'US', 'Concurrent Manager Control', 'Concurrent Manager Control', 0, 0, 0);

-- Programs the code names (Java programs of request.Run, FNDREPRINT, FDFCMPD, FNDCPBWV and the manager control requests of CONCSUB).
INSERT INTO FND_CONCURRENT_PROGRAMS (APPLICATION_ID, CONCURRENT_PROGRAM_ID,
    CONCURRENT_PROGRAM_NAME, EXECUTABLE_APPLICATION_ID, EXECUTABLE_ID, EXECUTION_METHOD_CODE,
    ARGUMENT_METHOD_CODE, QUEUE_CONTROL_FLAG, QUEUE_METHOD_CODE, REQUEST_SET_FLAG, ENABLED_FLAG,
    PRINT_FLAG, RUN_ALONE_FLAG, SRS_FLAG, CLASS_APPLICATION_ID, CONCURRENT_CLASS_ID,
    SAVE_OUTPUT_FLAG, REQUIRED_STYLE, OUTPUT_PRINT_STYLE, MINIMUM_WIDTH, MINIMUM_LENGTH,
    OUTPUT_FILE_TYPE, ENABLE_TRACE, RESTART, NLS_COMPLIANT, ENABLE_TIME_STATISTICS,
    REFRESH_PORTLET, ALLOW_MULTIPLE_PENDING_REQUEST, DELETE_LOG_FILE, MULTI_ORG_CATEGORY,
    RECALC_PARAMETERS, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(0, 40001, 'FNDJAVATMPL', 0, 40001, 'K', 'D', 'N', 'I', 'N', 'Y', 'Y', 'N', 'Y', 0, 1, 'Y', 'N', 'LANDSCAPE', 132, 66, 'TEXT', 'N', 'Y', 'Y', 'N', 'N', 'Y', 'N', NULL, 'N', 0, 0, 0),
(0, 40002, 'FNDAVAILPROG', 0, 40002, 'K', 'D', 'N', 'I', 'N', 'Y', 'Y', 'N', 'Y', 0, 1, 'Y', 'N', 'LANDSCAPE', 132, 66, 'TEXT', 'N', 'Y', 'Y', 'N', 'N', 'Y', 'N', NULL, 'N', 0, 0, 0),
(0, 40003, 'FNDFSTEST', 0, 40003, 'K', 'D', 'N', 'I', 'N', 'Y', 'Y', 'N', 'Y', 0, 1, 'Y', 'N', 'LANDSCAPE', 132, 66, 'TEXT', 'N', 'Y', 'Y', 'N', 'N', 'Y', 'N', NULL, 'N', 0, 0, 0),
(0, 40004, 'FNDCPRT_JAVA', 0, 40004, 'K', 'D', 'N', 'I', 'N', 'Y', 'Y', 'N', 'Y', 0, 1, 'Y', 'N', 'LANDSCAPE', 132, 66, 'TEXT', 'N', 'Y', 'Y', 'N', 'N', 'Y', 'N', NULL, 'N', 0, 0, 0),
(0, 40005, 'FNDCPPROXYAUDIT', 0, 40005, 'K', 'D', 'N', 'I', 'N', 'Y', 'Y', 'N', 'Y', 0, 1, 'Y', 'N', 'LANDSCAPE', 132, 66, 'HTML', 'N', 'Y', 'Y', 'N', 'N', 'Y', 'N', NULL, 'N', 0, 0, 0),
(0, 40006, 'FNDREPRINT', 0, 40006, 'A', 'D', 'N', 'I', 'N', 'Y', 'Y', 'N', 'Y', 0, 1, 'Y', 'N', 'LANDSCAPE', 132, 66, 'TEXT', 'N', 'Y', 'Y', 'N', 'N', 'Y', 'N', NULL, 'N', 0, 0, 0),
(0, 40007, 'FDFCMPD', 0, 40007, 'A', 'D', 'N', 'I', 'N', 'Y', 'Y', 'N', 'Y', 0, 1, 'Y', 'N', 'LANDSCAPE', 132, 66, 'TEXT', 'N', 'Y', 'Y', 'N', 'N', 'Y', 'N', NULL, 'N', 0, 0, 0),
(0, 40008, 'FNDCPBWV', 0, 40008, 'S', 'D', 'N', 'I', 'N', 'Y', 'Y', 'N', 'N', 0, 1, 'Y', 'N', 'LANDSCAPE', 132, 66, 'TEXT', 'N', 'Y', 'Y', 'N', 'N', 'Y', 'N', NULL, 'N', 0, 0, 0),
(0, 40011, 'ACTIVATE', 0, 40009, 'S', 'D', 'Y', 'I', 'N', 'Y', 'N', 'N', 'N', 0, 1, 'Y', 'N', 'LANDSCAPE', 132, 66, 'TEXT', 'N', 'Y', 'Y', 'N', 'N', 'Y', 'N', NULL, 'N', 0, 0, 0),
(0, 40012, 'DEACTIVATE', 0, 40009, 'S', 'D', 'Y', 'I', 'N', 'Y', 'N', 'N', 'N', 0, 1, 'Y', 'N', 'LANDSCAPE', 132, 66, 'TEXT', 'N', 'Y', 'Y', 'N', 'N', 'Y', 'N', NULL, 'N', 0, 0, 0),
(0, 40013, 'VERIFY', 0, 40009, 'S', 'D', 'Y', 'I', 'N', 'Y', 'N', 'N', 'N', 0, 1, 'Y', 'N', 'LANDSCAPE', 132, 66, 'TEXT', 'N', 'Y', 'Y', 'N', 'N', 'Y', 'N', NULL, 'N', 0, 0, 0),
(0, 40014, 'RESTART', 0, 40009, 'S', 'D', 'Y', 'I', 'N', 'Y', 'N', 'N', 'N', 0, 1, 'Y', 'N', 'LANDSCAPE', 132, 66, 'TEXT', 'N', 'Y', 'Y', 'N', 'N', 'Y', 'N', NULL, 'N', 0, 0, 0),
(0, 40015, 'ABORT', 0, 40009, 'S', 'D', 'Y', 'I', 'N', 'Y', 'N', 'N', 'N', 0, 1, 'Y', 'N', 'LANDSCAPE', 132, 66, 'TEXT', 'N', 'Y', 'Y', 'N', 'N', 'Y', 'N', NULL, 'N', 0, 0, 0),
(0, 40016, 'SHUTDOWN', 0, 40009, 'S', 'D', 'Y', 'I', 'N', 'Y', 'N', 'N', 'N', 0, 1, 'Y', 'N', 'LANDSCAPE', 132, 66, 'TEXT', 'N', 'Y', 'Y', 'N', 'N', 'Y', 'N', NULL, 'N', 0, 0, 0),
(0, 40017, 'SUSPEND', 0, 40009, 'S', 'D', 'Y', 'I', 'N', 'Y', 'N', 'N', 'N', 0, 1, 'Y', 'N', 'LANDSCAPE', 132, 66, 'TEXT', 'N', 'Y', 'Y', 'N', 'N', 'Y', 'N', NULL, 'N', 0, 0, 0),
(0, 40018, 'RESUME', 0, 40009, 'S', 'D', 'Y', 'I', 'N', 'Y', 'N', 'N', 'N', 0, 1, 'Y', 'N', 'LANDSCAPE', 132, 66, 'TEXT', 'N', 'Y', 'Y', 'N', 'N', 'Y', 'N', NULL, 'N', 0, 0, 0);

INSERT INTO FND_CONCURRENT_PROGRAMS_TL (APPLICATION_ID, CONCURRENT_PROGRAM_ID, LANGUAGE,
    SOURCE_LANG, USER_CONCURRENT_PROGRAM_NAME, DESCRIPTION, CREATED_BY, LAST_UPDATED_BY,
    LAST_UPDATE_LOGIN) VALUES
(0, 40001, 'US', 'US', 'Java Concurrent Program Template', 'Java Concurrent Program Template', 0, 0, 0),
(0, 40002, 'US', 'US', 'Available Concurrent Programs', 'Available Concurrent Programs', 0, 0, 0),
(0, 40003, 'US', 'US', 'Report File Server Test', 'Report File Server Test', 0, 0, 0),
(0, 40004, 'US', 'US', 'Java Concurrent Program Regression Test', 'Java Concurrent Program Regression Test', 0, 0, 0),
(0, 40005, 'US', 'US', 'Proxy User Audit Report', 'Proxy User Audit Report', 0, 0, 0),
(0, 40006, 'US', 'US', 'Republish and Reprint Request', 'Republish and Reprint Request', 0, 0, 0),
(0, 40007, 'US', 'US', 'Compile Descriptive Flexfield', 'Compile Descriptive Flexfield', 0, 0, 0),
(0, 40008, 'US', 'US', 'Rebuild Manager Views', 'Rebuild Manager Views', 0, 0, 0),
(0, 40011, 'US', 'US', 'Activate Concurrent Manager', 'Activate Concurrent Manager', 0, 0, 0),
(0, 40012, 'US', 'US', 'Deactivate Concurrent Manager', 'Deactivate Concurrent Manager', 0, 0, 0),
(0, 40013, 'US', 'US', 'Verify Concurrent Manager', 'Verify Concurrent Manager', 0, 0, 0),
(0, 40014, 'US', 'US', 'Restart Concurrent Manager', 'Restart Concurrent Manager', 0, 0, 0),
(0, 40015, 'US', 'US', 'Abort Concurrent Manager', 'Abort Concurrent Manager', 0, 0, 0),
(0, 40016, 'US', 'US', 'Shutdown Concurrent Manager', 'Shutdown Concurrent Manager', 0, 0, 0),
(0, 40017, 'US', 'US', 'Suspend Service', 'Suspend Service', 0, 0, 0),
(0, 40018, 'US', 'US', 'Resume Service', 'Resume Service', 0, 0, 0);

-- Each program's parameters are descriptive flexfield $SRS$.<short name>, context Global Data Elements.
INSERT INTO FND_DESCRIPTIVE_FLEXS (APPLICATION_ID, DESCRIPTIVE_FLEXFIELD_NAME,
    APPLICATION_TABLE_NAME, TABLE_APPLICATION_ID, CONTEXT_REQUIRED_FLAG, CONTEXT_COLUMN_NAME,
    CONTEXT_USER_OVERRIDE_FLAG, CONCATENATED_SEGMENT_DELIMITER, FREEZE_FLEX_DEFINITION_FLAG,
    PROTECTED_FLAG, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(0, '$SRS$.FNDJAVATMPL', 'FND_SRS_MASTER', 0, 'N', 'STRUCTURE_COLUMN', 'N', ':', 'Y', 'S', 0, 0, 0),
(0, '$SRS$.FNDAVAILPROG', 'FND_SRS_MASTER', 0, 'N', 'STRUCTURE_COLUMN', 'N', ':', 'Y', 'S', 0, 0, 0),
(0, '$SRS$.FNDFSTEST', 'FND_SRS_MASTER', 0, 'N', 'STRUCTURE_COLUMN', 'N', ':', 'Y', 'S', 0, 0, 0),
(0, '$SRS$.FNDCPRT_JAVA', 'FND_SRS_MASTER', 0, 'N', 'STRUCTURE_COLUMN', 'N', ':', 'Y', 'S', 0, 0, 0),
(0, '$SRS$.FNDCPPROXYAUDIT', 'FND_SRS_MASTER', 0, 'N', 'STRUCTURE_COLUMN', 'N', ':', 'Y', 'S', 0, 0, 0),
(0, '$SRS$.FNDREPRINT', 'FND_SRS_MASTER', 0, 'N', 'STRUCTURE_COLUMN', 'N', ':', 'Y', 'S', 0, 0, 0),
(0, '$SRS$.FDFCMPD', 'FND_SRS_MASTER', 0, 'N', 'STRUCTURE_COLUMN', 'N', ':', 'Y', 'S', 0, 0, 0),
(0, '$SRS$.FNDCPBWV', 'FND_SRS_MASTER', 0, 'N', 'STRUCTURE_COLUMN', 'N', ':', 'Y', 'S', 0, 0, 0);

INSERT INTO FND_DESCRIPTIVE_FLEXS_TL (APPLICATION_ID, DESCRIPTIVE_FLEXFIELD_NAME, LANGUAGE,
    SOURCE_LANG, TITLE, FORM_CONTEXT_PROMPT, DESCRIPTION, CREATED_BY, LAST_UPDATED_BY,
    LAST_UPDATE_LOGIN) VALUES
(0, '$SRS$.FNDJAVATMPL', 'US', 'US', '$SRS$.FNDJAVATMPL', 'Context Value', NULL, 0, 0, 0),
(0, '$SRS$.FNDAVAILPROG', 'US', 'US', '$SRS$.FNDAVAILPROG', 'Context Value', NULL, 0, 0, 0),
(0, '$SRS$.FNDFSTEST', 'US', 'US', '$SRS$.FNDFSTEST', 'Context Value', NULL, 0, 0, 0),
(0, '$SRS$.FNDCPRT_JAVA', 'US', 'US', '$SRS$.FNDCPRT_JAVA', 'Context Value', NULL, 0, 0, 0),
(0, '$SRS$.FNDCPPROXYAUDIT', 'US', 'US', '$SRS$.FNDCPPROXYAUDIT', 'Context Value', NULL, 0, 0, 0),
(0, '$SRS$.FNDREPRINT', 'US', 'US', '$SRS$.FNDREPRINT', 'Context Value', NULL, 0, 0, 0),
(0, '$SRS$.FDFCMPD', 'US', 'US', '$SRS$.FDFCMPD', 'Context Value', NULL, 0, 0, 0),
(0, '$SRS$.FNDCPBWV', 'US', 'US', '$SRS$.FNDCPBWV', 'Context Value', NULL, 0, 0, 0);

INSERT INTO FND_DESCR_FLEX_CONTEXTS (APPLICATION_ID, DESCRIPTIVE_FLEXFIELD_NAME,
    DESCRIPTIVE_FLEX_CONTEXT_CODE, ENABLED_FLAG, GLOBAL_FLAG, CREATED_BY, LAST_UPDATED_BY,
    LAST_UPDATE_LOGIN) VALUES
(0, '$SRS$.FNDJAVATMPL', 'Global Data Elements', 'Y', 'Y', 0, 0, 0),
(0, '$SRS$.FNDAVAILPROG', 'Global Data Elements', 'Y', 'Y', 0, 0, 0),
(0, '$SRS$.FNDFSTEST', 'Global Data Elements', 'Y', 'Y', 0, 0, 0),
(0, '$SRS$.FNDCPRT_JAVA', 'Global Data Elements', 'Y', 'Y', 0, 0, 0),
(0, '$SRS$.FNDCPPROXYAUDIT', 'Global Data Elements', 'Y', 'Y', 0, 0, 0),
(0, '$SRS$.FNDREPRINT', 'Global Data Elements', 'Y', 'Y', 0, 0, 0),
(0, '$SRS$.FDFCMPD', 'Global Data Elements', 'Y', 'Y', 0, 0, 0),
(0, '$SRS$.FNDCPBWV', 'Global Data Elements', 'Y', 'Y', 0, 0, 0);

-- Program parameters: SRW_PARAM is the token name request.Run passes to the Java program.
INSERT INTO FND_DESCR_FLEX_COLUMN_USAGES (APPLICATION_ID, DESCRIPTIVE_FLEXFIELD_NAME,
    DESCRIPTIVE_FLEX_CONTEXT_CODE, APPLICATION_COLUMN_NAME, END_USER_COLUMN_NAME, COLUMN_SEQ_NUM,
    ENABLED_FLAG, REQUIRED_FLAG, SECURITY_ENABLED_FLAG, DISPLAY_FLAG, DISPLAY_SIZE,
    MAXIMUM_DESCRIPTION_LEN, CONCATENATION_DESCRIPTION_LEN, FLEX_VALUE_SET_ID, RANGE_CODE,
    DEFAULT_TYPE, DEFAULT_VALUE, SRW_PARAM, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(0, '$SRS$.FNDAVAILPROG', 'Global Data Elements', 'ATTRIBUTE1', 'Application Short Name', 10, 'Y', 'N', 'N', 'Y', 30, 50, 25, 1001, NULL, 'C', 'FND', 'APPLNAME', 0, 0, 0),
(0, '$SRS$.FNDFSTEST', 'Global Data Elements', 'ATTRIBUTE1', 'Run Mode', 10, 'Y', 'Y', 'N', 'Y', 30, 50, 25, 1001, NULL, 'C', 'FILE', 'RUN_MODE', 0, 0, 0),
(0, '$SRS$.FNDFSTEST', 'Global Data Elements', 'ATTRIBUTE2', 'File', 20, 'Y', 'N', 'N', 'Y', 30, 50, 25, 1001, NULL, NULL, NULL, 'FILE', 0, 0, 0),
(0, '$SRS$.FNDFSTEST', 'Global Data Elements', 'ATTRIBUTE3', 'Node', 30, 'Y', 'N', 'N', 'Y', 30, 50, 25, 1001, NULL, NULL, NULL, 'NODE', 0, 0, 0),
(0, '$SRS$.FNDFSTEST', 'Global Data Elements', 'ATTRIBUTE4', 'Request ID', 40, 'Y', 'N', 'N', 'Y', 15, 50, 25, 1002, NULL, NULL, NULL, 'REQID', 0, 0, 0),
(0, '$SRS$.FNDFSTEST', 'Global Data Elements', 'ATTRIBUTE5', 'Manager Process ID', 50, 'Y', 'N', 'N', 'Y', 15, 50, 25, 1002, NULL, NULL, NULL, 'MGRID', 0, 0, 0),
(0, '$SRS$.FNDFSTEST', 'Global Data Elements', 'ATTRIBUTE6', 'No Debug', 60, 'Y', 'N', 'N', 'Y', 30, 50, 25, 1001, NULL, NULL, NULL, 'NO_DEBUG', 0, 0, 0),
(0, '$SRS$.FNDCPRT_JAVA', 'Global Data Elements', 'ATTRIBUTE1', 'Run Mode', 10, 'Y', 'Y', 'N', 'Y', 30, 50, 25, 1001, NULL, 'C', 'BASIC', 'RUN_MODE', 0, 0, 0),
(0, '$SRS$.FNDCPRT_JAVA', 'Global Data Elements', 'ATTRIBUTE2', 'Duration', 20, 'Y', 'N', 'N', 'Y', 15, 50, 25, 1002, NULL, NULL, NULL, 'DURATION', 0, 0, 0),
(0, '$SRS$.FNDCPRT_JAVA', 'Global Data Elements', 'ATTRIBUTE3', 'Result', 30, 'Y', 'N', 'N', 'Y', 30, 50, 25, 1001, NULL, NULL, NULL, 'RESULT', 0, 0, 0),
(0, '$SRS$.FNDCPRT_JAVA', 'Global Data Elements', 'ATTRIBUTE4', 'Printer', 40, 'Y', 'N', 'N', 'Y', 30, 50, 25, 1001, NULL, NULL, NULL, 'PRINTER', 0, 0, 0),
(0, '$SRS$.FNDCPRT_JAVA', 'Global Data Elements', 'ATTRIBUTE5', 'Copies', 50, 'Y', 'N', 'N', 'Y', 15, 50, 25, 1002, NULL, NULL, NULL, 'COPIES', 0, 0, 0),
(0, '$SRS$.FNDCPPROXYAUDIT', 'Global Data Elements', 'ATTRIBUTE1', 'Audited Table', 10, 'Y', 'Y', 'N', 'Y', 30, 50, 25, 1001, NULL, NULL, NULL, 'dbobjname', 0, 0, 0),
(0, '$SRS$.FNDCPPROXYAUDIT', 'Global Data Elements', 'ATTRIBUTE2', 'User Name', 20, 'Y', 'Y', 'N', 'Y', 30, 50, 25, 1001, NULL, NULL, NULL, 'username', 0, 0, 0),
(0, '$SRS$.FNDCPPROXYAUDIT', 'Global Data Elements', 'ATTRIBUTE3', 'Proxy User Name', 30, 'Y', 'Y', 'N', 'Y', 30, 50, 25, 1001, NULL, NULL, NULL, 'proxyusername', 0, 0, 0),
(0, '$SRS$.FNDCPPROXYAUDIT', 'Global Data Elements', 'ATTRIBUTE4', 'From Date', 40, 'Y', 'N', 'N', 'Y', 15, 50, 25, 1003, NULL, NULL, NULL, 'fromdate', 0, 0, 0),
(0, '$SRS$.FNDCPPROXYAUDIT', 'Global Data Elements', 'ATTRIBUTE5', 'To Date', 50, 'Y', 'N', 'N', 'Y', 15, 50, 25, 1003, NULL, NULL, NULL, 'todate', 0, 0, 0),
(0, '$SRS$.FNDREPRINT', 'Global Data Elements', 'ATTRIBUTE1', 'Request ID', 10, 'Y', 'Y', 'N', 'Y', 15, 50, 25, 1002, NULL, NULL, NULL, 'REQUEST_ID', 0, 0, 0),
(0, '$SRS$.FDFCMPD', 'Global Data Elements', 'ATTRIBUTE1', 'Mode', 10, 'Y', 'Y', 'N', 'Y', 30, 50, 25, 1001, NULL, 'C', 'D', 'MODE', 0, 0, 0),
(0, '$SRS$.FDFCMPD', 'Global Data Elements', 'ATTRIBUTE2', 'Application Short Name', 20, 'Y', 'Y', 'N', 'Y', 30, 50, 25, 1001, NULL, NULL, NULL, 'APPLICATION', 0, 0, 0),
(0, '$SRS$.FDFCMPD', 'Global Data Elements', 'ATTRIBUTE3', 'Descriptive Flexfield Name', 30, 'Y', 'Y', 'N', 'Y', 30, 50, 25, 1001, NULL, NULL, NULL, 'FLEXFIELD', 0, 0, 0);

INSERT INTO FND_DESCR_FLEX_COL_USAGE_TL (APPLICATION_ID, DESCRIPTIVE_FLEXFIELD_NAME,
    DESCRIPTIVE_FLEX_CONTEXT_CODE, APPLICATION_COLUMN_NAME, LANGUAGE, SOURCE_LANG,
    FORM_LEFT_PROMPT, FORM_ABOVE_PROMPT, DESCRIPTION, CREATED_BY, LAST_UPDATED_BY,
    LAST_UPDATE_LOGIN) VALUES
(0, '$SRS$.FNDAVAILPROG', 'Global Data Elements', 'ATTRIBUTE1', 'US', 'US', 'Application Short Name', 'Application Short Name', 'Application Short Name', 0, 0, 0),
(0, '$SRS$.FNDFSTEST', 'Global Data Elements', 'ATTRIBUTE1', 'US', 'US', 'Run Mode', 'Run Mode', 'Run Mode', 0, 0, 0),
(0, '$SRS$.FNDFSTEST', 'Global Data Elements', 'ATTRIBUTE2', 'US', 'US', 'File', 'File', 'File', 0, 0, 0),
(0, '$SRS$.FNDFSTEST', 'Global Data Elements', 'ATTRIBUTE3', 'US', 'US', 'Node', 'Node', 'Node', 0, 0, 0),
(0, '$SRS$.FNDFSTEST', 'Global Data Elements', 'ATTRIBUTE4', 'US', 'US', 'Request ID', 'Request ID', 'Request ID', 0, 0, 0),
(0, '$SRS$.FNDFSTEST', 'Global Data Elements', 'ATTRIBUTE5', 'US', 'US', 'Manager Process ID', 'Manager Process ID', 'Manager Process ID', 0, 0, 0),
(0, '$SRS$.FNDFSTEST', 'Global Data Elements', 'ATTRIBUTE6', 'US', 'US', 'No Debug', 'No Debug', 'No Debug', 0, 0, 0),
(0, '$SRS$.FNDCPRT_JAVA', 'Global Data Elements', 'ATTRIBUTE1', 'US', 'US', 'Run Mode', 'Run Mode', 'Run Mode', 0, 0, 0),
(0, '$SRS$.FNDCPRT_JAVA', 'Global Data Elements', 'ATTRIBUTE2', 'US', 'US', 'Duration', 'Duration', 'Duration', 0, 0, 0),
(0, '$SRS$.FNDCPRT_JAVA', 'Global Data Elements', 'ATTRIBUTE3', 'US', 'US', 'Result', 'Result', 'Result', 0, 0, 0),
(0, '$SRS$.FNDCPRT_JAVA', 'Global Data Elements', 'ATTRIBUTE4', 'US', 'US', 'Printer', 'Printer', 'Printer', 0, 0, 0),
(0, '$SRS$.FNDCPRT_JAVA', 'Global Data Elements', 'ATTRIBUTE5', 'US', 'US', 'Copies', 'Copies', 'Copies', 0, 0, 0),
(0, '$SRS$.FNDCPPROXYAUDIT', 'Global Data Elements', 'ATTRIBUTE1', 'US', 'US', 'Audited Table', 'Audited Table', 'Audited Table', 0, 0, 0),
(0, '$SRS$.FNDCPPROXYAUDIT', 'Global Data Elements', 'ATTRIBUTE2', 'US', 'US', 'User Name', 'User Name', 'User Name', 0, 0, 0),
(0, '$SRS$.FNDCPPROXYAUDIT', 'Global Data Elements', 'ATTRIBUTE3', 'US', 'US', 'Proxy User Name', 'Proxy User Name', 'Proxy User Name', 0, 0, 0),
(0, '$SRS$.FNDCPPROXYAUDIT', 'Global Data Elements', 'ATTRIBUTE4', 'US', 'US', 'From Date', 'From Date', 'From Date', 0, 0, 0),
(0, '$SRS$.FNDCPPROXYAUDIT', 'Global Data Elements', 'ATTRIBUTE5', 'US', 'US', 'To Date', 'To Date', 'To Date', 0, 0, 0),
(0, '$SRS$.FNDREPRINT', 'Global Data Elements', 'ATTRIBUTE1', 'US', 'US', 'Request ID', 'Request ID', 'Request ID', 0, 0, 0),
(0, '$SRS$.FDFCMPD', 'Global Data Elements', 'ATTRIBUTE1', 'US', 'US', 'Mode', 'Mode', 'Mode', 0, 0, 0),
(0, '$SRS$.FDFCMPD', 'Global Data Elements', 'ATTRIBUTE2', 'US', 'US', 'Application Short Name', 'Application Short Name', 'Application Short Name', 0, 0, 0),
(0, '$SRS$.FDFCMPD', 'Global Data Elements', 'ATTRIBUTE3', 'US', 'US', 'Descriptive Flexfield Name', 'Descriptive Flexfield Name', 'Descriptive Flexfield Name', 0, 0, 0);

-- The request group of System Administrator: every FND program and set.
INSERT INTO FND_REQUEST_GROUPS (APPLICATION_ID, REQUEST_GROUP_ID, REQUEST_GROUP_NAME,
    REQUEST_GROUP_CODE, DESCRIPTION, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(1, 1, 'System Administrator Reports', NULL, 'Programs of the System Administrator responsibility', 0, 0, 0);

INSERT INTO FND_REQUEST_GROUP_UNITS (APPLICATION_ID, REQUEST_GROUP_ID, REQUEST_UNIT_TYPE,
    UNIT_APPLICATION_ID, REQUEST_UNIT_ID, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(1, 1, 'A', 0, 0, 0, 0, 0);

-- A saved schedule: every day, interval counted from the start of the previous run.
INSERT INTO FND_CONC_RELEASE_CLASSES (APPLICATION_ID, RELEASE_CLASS_ID, RELEASE_CLASS_NAME,
    OWNER_REQ_ID, ENABLED_FLAG, START_DATE_ACTIVE, UPDATED_FLAG, DATE1, DATE2, CLASS_TYPE,
    CLASS_INFO, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(0, 1001, 'FNDCP_EVERY_DAY', NULL, 'Y', SYSDATE - 30, 'N', TRUNC(SYSDATE) - 30, NULL, 'P', '1:D:S', 0, 0, 0);

INSERT INTO FND_CONC_RELEASE_CLASSES_TL (APPLICATION_ID, RELEASE_CLASS_ID, LANGUAGE, SOURCE_LANG,
    USER_RELEASE_CLASS_NAME, DESCRIPTION, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(0, 1001, 'US', 'US', 'Every Day', 'Runs once a day', 0, 0, 0);

-- Registered delivery options: an IPP printer and a custom command.
INSERT INTO FND_CP_DELIVERY_OPTIONS (DELIVERY_ID, DELIVERY_NAME, DELIVERY_TYPE, DESCRIPTION,
    ENABLED_FLAG, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(1001, 'Office Printer', 'P', 'IPP printer on the local host', 'Y', 0, 0, 0),
(1002, 'Archive Copy', 'C', 'Copies the output to the archive folder', 'Y', 0, 0, 0);

INSERT INTO FND_CP_IPP_PRINTERS (DELIVERY_ID, IPP_HOST, IPP_PORT, IPP_PRINTER_NAME, IPP_AUTHTYPE,
    IPP_ENCTYPE, IPP_USE_FULL_URL, IPP_USE_CHUNKED_BODY, IPP_COPIES, IPP_SIDES, IPP_ORIENTATIONS,
    SUPPORT_FAX, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(1001, 'localhost', 631, '/printers/office', 'IPP_AUTHTYPE_NONE', 'IPP_ENCTYPE_NONE', 'N', 'Y', 1, 'one-sided', '3', 'N', 0, 0, 0);

INSERT INTO FND_CP_DELIVERY_COMMANDS (DELIVERY_ID, COMMAND, CREATED_BY, LAST_UPDATED_BY,
    LAST_UPDATE_LOGIN) VALUES
(1002, 'cp {file} archive/{reqid}.out', 0, 0, 0);

-- Functions the code checks, and the data security objects and instance sets of the security wizard.
INSERT INTO FND_FORM_FUNCTIONS (FUNCTION_ID, FUNCTION_NAME, APPLICATION_ID, TYPE, WEB_HTML_CALL,
    OBJECT_ID, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(1001, 'FND_CP_REQ_SUBMIT', 0, 'SUBFUNCTION', NULL, 101, 0, 0, 0),
(1002, 'FND_CP_REQ_VIEW', 0, 'SUBFUNCTION', NULL, 103, 0, 0, 0),
(1003, 'FND_CP_SEARCH_CONC_PROG', 0, 'JSP', 'OA.jsp?page=/oracle/apps/fnd/cp/program/webui/SearchConcProgPG', NULL, 0, 0, 0),
(1004, 'FND_CP_CREATE_CONC_PROG', 0, 'JSP', 'OA.jsp?page=/oracle/apps/fnd/cp/program/webui/CreateConcProgPG', NULL, 0, 0, 0),
(1005, 'FND_CP_UPDATE_CONC_PROG', 0, 'JSP', 'OA.jsp?page=/oracle/apps/fnd/cp/program/webui/CreateConcProgPG', NULL, 0, 0, 0),
(1006, 'FND_CP_VIEW_CONC_PROG', 0, 'JSP', 'OA.jsp?page=/oracle/apps/fnd/cp/program/webui/CreateConcProgPG', NULL, 0, 0, 0),
(1007, 'FND_CP_CREATE_ANNOTATION', 0, 'JSP', 'OA.jsp?page=/oracle/apps/fnd/cp/program/webui/CreateAnnotationPG', NULL, 0, 0, 0);

INSERT INTO FND_FORM_FUNCTIONS_TL (FUNCTION_ID, LANGUAGE, SOURCE_LANG, USER_FUNCTION_NAME,
    DESCRIPTION, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(1001, 'US', 'US', 'Submit Requests', 'Submit concurrent requests', 0, 0, 0),
(1002, 'US', 'US', 'View Requests', 'View concurrent requests', 0, 0, 0),
(1003, 'US', 'US', 'Search Concurrent Programs', 'Search concurrent programs', 0, 0, 0),
(1004, 'US', 'US', 'Create Concurrent Program', 'Create concurrent programs', 0, 0, 0),
(1005, 'US', 'US', 'Update Concurrent Program', 'Update concurrent programs', 0, 0, 0),
(1006, 'US', 'US', 'View Concurrent Program', 'View concurrent programs', 0, 0, 0),
(1007, 'US', 'US', 'Create Program Annotation', 'Create program annotations', 0, 0, 0);

INSERT INTO FND_MENUS (MENU_ID, MENU_NAME, TYPE, CREATED_BY, LAST_UPDATED_BY,
    LAST_UPDATE_LOGIN) VALUES
(1001, 'FND_CP_REQ_OPS', 'PERMISSION_SET', 0, 0, 0),
(1002, 'FND_CP_SYSADMIN_MENU', 'HTML_MENU', 0, 0, 0);

INSERT INTO FND_MENUS_TL (MENU_ID, LANGUAGE, SOURCE_LANG, USER_MENU_NAME, DESCRIPTION, CREATED_BY,
    LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(1001, 'US', 'US', 'Request Operations', 'Submit and view requests', 0, 0, 0),
(1002, 'US', 'US', 'Concurrent Processing', 'Menu of the System Administrator responsibility', 0, 0, 0);

INSERT INTO FND_MENU_ENTRIES (MENU_ID, ENTRY_SEQUENCE, SUB_MENU_ID, FUNCTION_ID, GRANT_FLAG,
    CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(1002, 10, 1001, NULL, 'Y', 0, 0, 0),
(1001, 10, NULL, 1001, 'Y', 0, 0, 0),
(1001, 20, NULL, 1002, 'Y', 0, 0, 0),
(1001, 30, NULL, 1003, 'Y', 0, 0, 0),
(1001, 40, NULL, 1004, 'Y', 0, 0, 0),
(1001, 50, NULL, 1005, 'Y', 0, 0, 0),
(1001, 60, NULL, 1006, 'Y', 0, 0, 0),
(1001, 70, NULL, 1007, 'Y', 0, 0, 0);

INSERT INTO FND_OBJECTS (OBJECT_ID, OBJ_NAME, APPLICATION_ID, DATABASE_OBJECT_NAME,
    PK1_COLUMN_NAME, PK2_COLUMN_NAME, PK1_COLUMN_TYPE, PK2_COLUMN_TYPE, CREATED_BY,
    LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(101, 'FND_CONCURRENT_PROGRAMS', 0, 'FND_CONCURRENT_PROGRAMS', 'APPLICATION_ID', 'CONCURRENT_PROGRAM_ID', 'INTEGER', 'INTEGER', 0, 0, 0),
(102, 'FND_REQUEST_SETS', 0, 'FND_REQUEST_SETS', 'APPLICATION_ID', 'REQUEST_SET_ID', 'INTEGER', 'INTEGER', 0, 0, 0),
(103, 'FND_CONCURRENT_REQUESTS', 0, 'FND_CONCURRENT_REQUESTS', 'REQUEST_ID', NULL, 'INTEGER', NULL, 0, 0, 0);

INSERT INTO FND_OBJECTS_TL (OBJECT_ID, LANGUAGE, SOURCE_LANG, DISPLAY_NAME, DESCRIPTION,
    CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(101, 'US', 'US', 'Concurrent Programs', 'Concurrent programs', 0, 0, 0),
(102, 'US', 'US', 'Request Sets', 'Request sets', 0, 0, 0),
(103, 'US', 'US', 'Concurrent Requests', 'Concurrent requests', 0, 0, 0);

INSERT INTO FND_OBJECT_INSTANCE_SETS (INSTANCE_SET_ID, INSTANCE_SET_NAME, OBJECT_ID, PREDICATE,
    CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(1001, 'FND_CONCURRENT_PROGRAMS_IS1', 101, 'EXISTS (SELECT 1 FROM FND_REQUEST_GROUP_UNITS U WHERE U.APPLICATION_ID = &GRANT_ALIAS.PARAMETER1 AND U.REQUEST_GROUP_ID = &GRANT_ALIAS.PARAMETER2 AND ((U.REQUEST_UNIT_TYPE = ''P'' AND U.UNIT_APPLICATION_ID = &TABLE_ALIAS.APPLICATION_ID AND U.REQUEST_UNIT_ID = &TABLE_ALIAS.CONCURRENT_PROGRAM_ID) OR (U.REQUEST_UNIT_TYPE = ''A'' AND U.UNIT_APPLICATION_ID = &TABLE_ALIAS.APPLICATION_ID)))', 0, 0, 0),
(1003, 'FND_CONCURRENT_PROGRAMS_IS3', 101, '&TABLE_ALIAS.APPLICATION_ID = &GRANT_ALIAS.PARAMETER1', 0, 0, 0),
(1004, 'FND_CONCURRENT_PROGRAMS_IS4', 101, '&TABLE_ALIAS.APPLICATION_ID = &GRANT_ALIAS.PARAMETER1 AND &TABLE_ALIAS.CONCURRENT_PROGRAM_ID = &GRANT_ALIAS.PARAMETER2', 0, 0, 0),
(1011, 'FND_REQUEST_SETS_IS1', 102, 'EXISTS (SELECT 1 FROM FND_REQUEST_GROUP_UNITS U WHERE U.APPLICATION_ID = &GRANT_ALIAS.PARAMETER1 AND U.REQUEST_GROUP_ID = &GRANT_ALIAS.PARAMETER2 AND ((U.REQUEST_UNIT_TYPE = ''S'' AND U.UNIT_APPLICATION_ID = &TABLE_ALIAS.APPLICATION_ID AND U.REQUEST_UNIT_ID = &TABLE_ALIAS.REQUEST_SET_ID) OR (U.REQUEST_UNIT_TYPE = ''A'' AND U.UNIT_APPLICATION_ID = &TABLE_ALIAS.APPLICATION_ID)))', 0, 0, 0),
(1013, 'FND_REQUEST_SETS_IS3', 102, '&TABLE_ALIAS.APPLICATION_ID = &GRANT_ALIAS.PARAMETER1', 0, 0, 0),
(1014, 'FND_REQUEST_SETS_IS4', 102, '&TABLE_ALIAS.APPLICATION_ID = &GRANT_ALIAS.PARAMETER1 AND &TABLE_ALIAS.REQUEST_SET_ID = &GRANT_ALIAS.PARAMETER2', 0, 0, 0),
(1021, 'FND_CONCURRENT_REQUESTS_IS1', 103, '&TABLE_ALIAS.REQUESTED_BY = &GRANT_ALIAS.PARAMETER1', 0, 0, 0),
(1025, 'FND_CONCURRENT_REQUESTS_IS5', 103, '&TABLE_ALIAS.RESPONSIBILITY_APPLICATION_ID = &GRANT_ALIAS.PARAMETER1 AND &TABLE_ALIAS.RESPONSIBILITY_ID = &GRANT_ALIAS.PARAMETER2', 0, 0, 0),
(1026, 'FND_CONCURRENT_REQUESTS_IS6', 103, '&TABLE_ALIAS.RESPONSIBILITY_APPLICATION_ID = FND_GLOBAL.RESP_APPL_ID AND &TABLE_ALIAS.RESPONSIBILITY_ID = FND_GLOBAL.RESP_ID', 0, 0, 0),
(1027, 'FND_CONCURRENT_REQUESTS_IS7', 103, '&TABLE_ALIAS.PROGRAM_APPLICATION_ID = &GRANT_ALIAS.PARAMETER1', 0, 0, 0);

INSERT INTO FND_OBJECT_INSTANCE_SETS_TL (INSTANCE_SET_ID, LANGUAGE, SOURCE_LANG, DISPLAY_NAME,
    DESCRIPTION, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(1001, 'US', 'US', 'All Programs in Request Group', 'All Programs in Request Group', 0, 0, 0),
(1003, 'US', 'US', 'All Programs in Application', 'All Programs in Application', 0, 0, 0),
(1004, 'US', 'US', 'Specific Program', 'Specific Program', 0, 0, 0),
(1011, 'US', 'US', 'All Request Sets in Request Group', 'All Request Sets in Request Group', 0, 0, 0),
(1013, 'US', 'US', 'All Request Sets in Application', 'All Request Sets in Application', 0, 0, 0),
(1014, 'US', 'US', 'Specific Request Set', 'Specific Request Set', 0, 0, 0),
(1021, 'US', 'US', 'Requests of a User', 'Requests of a User', 0, 0, 0),
(1025, 'US', 'US', 'Requests of a Responsibility', 'Requests of a Responsibility', 0, 0, 0),
(1026, 'US', 'US', 'Requests of the Current Responsibility', 'Requests of the Current Responsibility', 0, 0, 0),
(1027, 'US', 'US', 'Requests of an Application', 'Requests of an Application', 0, 0, 0);

-- Requests: 1001 completed normal, 1002 completed error, 1003 completed warning, 1004 pending normal (the Template program, ready to run), 1005 pending scheduled for tomorrow, 1006 pending on hold, 1007 running, 1008 cancelled, 1009 inactive with no manager.
INSERT INTO FND_CONCURRENT_REQUESTS (REQUEST_ID, REQUEST_DATE, REQUESTED_BY, PHASE_CODE,
    STATUS_CODE, PRIORITY_REQUEST_ID, PRIORITY, REQUESTED_START_DATE, HOLD_FLAG,
    ENFORCE_SERIALITY_FLAG, SINGLE_THREAD_FLAG, HAS_SUB_REQUEST, IS_SUB_REQUEST, IMPLICIT_CODE,
    UPDATE_PROTECTED, QUEUE_METHOD_CODE, ARGUMENT_INPUT_METHOD_CODE, ORACLE_ID,
    PROGRAM_APPLICATION_ID, CONCURRENT_PROGRAM_ID, RESPONSIBILITY_APPLICATION_ID,
    RESPONSIBILITY_ID, NUMBER_OF_ARGUMENTS, NUMBER_OF_COPIES, SAVE_OUTPUT_FLAG, NLS_COMPLIANT,
    NLS_LANGUAGE, NLS_TERRITORY, NLS_NUMERIC_CHARACTERS, NLS_CODESET, NLS_SORT, PRINTER,
    PRINT_STYLE, PARENT_REQUEST_ID, CONC_LOGIN_ID, LANGUAGE_ID, DESCRIPTION, CONTROLLING_MANAGER,
    ACTUAL_START_DATE, ACTUAL_COMPLETION_DATE, COMPLETION_TEXT, LOGFILE_NAME, LOGFILE_NODE_NAME,
    OUTFILE_NAME, OUTFILE_NODE_NAME, ARGUMENT_TEXT, ARGUMENT1, ARGUMENT2, REQUEST_TYPE,
    OUTPUT_FILE_TYPE, CD_ID, ENABLE_TRACE, SECURITY_GROUP_ID, ROOT_REQUEST_ID, RECALC_PARAMETERS,
    INCREMENT_DATES, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(1001, SYSDATE - 1, 0, 'C', 'C', NULL, 50, SYSDATE - 1, 'N', 'Y', 'N', 'N', 'N', 'N', 'N', 'I', 'D', 900, 0, 40004, 1, 20420, 1, 0, 'Y', 'Y', 'AMERICAN', 'AMERICA', '.,', 'US7ASCII', 'BINARY', 'noprint', 'LANDSCAPE', -1, NULL, 0, NULL, 1002, SYSDATE - 1 + 1.0/1440, SYSDATE - 1 + 2.0/1440, 'Normal completion', 'log/l1001.req', 'STANDIN', 'out/o1001.out', 'STANDIN', 'BASIC', 'BASIC', NULL, NULL, 'TEXT', 0, 'N', 0, NULL, 'N', 'N', 0, 0, 0),
(1002, SYSDATE - 1, 0, 'C', 'E', NULL, 50, SYSDATE - 1, 'N', 'Y', 'N', 'N', 'N', 'N', 'N', 'I', 'D', 900, 0, 40003, 1, 20420, 1, 0, 'Y', 'Y', 'AMERICAN', 'AMERICA', '.,', 'US7ASCII', 'BINARY', 'noprint', 'LANDSCAPE', -1, NULL, 0, NULL, 1002, SYSDATE - 1 + 3.0/1440, SYSDATE - 1 + 4.0/1440, '1 of 1 tests failed. See output for details.', 'log/l1002.req', 'STANDIN', 'out/o1002.out', 'STANDIN', 'FILE', 'FILE', NULL, NULL, 'TEXT', 0, 'N', 0, NULL, 'N', 'N', 0, 0, 0),
(1003, SYSDATE - 1, 1001, 'C', 'G', NULL, 50, SYSDATE - 1, 'N', 'Y', 'N', 'N', 'N', 'N', 'N', 'I', 'D', 900, 0, 40002, 1, 20420, 1, 0, 'Y', 'Y', 'AMERICAN', 'AMERICA', '.,', 'US7ASCII', 'BINARY', 'noprint', 'LANDSCAPE', -1, NULL, 0, NULL, 1002, SYSDATE - 1 + 5.0/1440, SYSDATE - 1 + 6.0/1440, 'Completed with warnings', 'log/l1003.req', 'STANDIN', 'out/o1003.out', 'STANDIN', 'FND', 'FND', NULL, NULL, 'TEXT', 0, 'N', 0, NULL, 'N', 'N', 0, 0, 0),
(1004, SYSDATE - 1, 0, 'P', 'I', NULL, 50, SYSDATE - 1.0/1440, 'N', 'Y', 'N', 'N', 'N', 'N', 'N', 'I', 'D', 900, 0, 40001, 1, 20420, 0, 0, 'Y', 'Y', 'AMERICAN', 'AMERICA', '.,', 'US7ASCII', 'BINARY', 'noprint', 'LANDSCAPE', -1, NULL, 0, NULL, NULL, NULL, NULL, NULL, 'l1004.req', 'STANDIN', 'o1004.out', 'STANDIN', NULL, NULL, NULL, NULL, 'TEXT', 0, 'N', 0, NULL, 'N', 'N', 0, 0, 0),
(1005, SYSDATE - 1, 1001, 'P', 'P', NULL, 50, SYSDATE + 1, 'N', 'Y', 'N', 'N', 'N', 'N', 'N', 'I', 'D', 900, 0, 40002, 1, 20420, 1, 0, 'Y', 'Y', 'AMERICAN', 'AMERICA', '.,', 'US7ASCII', 'BINARY', 'noprint', 'LANDSCAPE', -1, NULL, 0, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, 'FND', 'FND', NULL, NULL, 'TEXT', 0, 'N', 0, NULL, 'N', 'N', 0, 0, 0),
(1006, SYSDATE - 1, 1002, 'P', 'I', NULL, 50, SYSDATE - 1.0/24, 'Y', 'Y', 'N', 'N', 'N', 'N', 'N', 'I', 'D', 900, 0, 40004, 1, 20420, 1, 0, 'Y', 'Y', 'AMERICAN', 'AMERICA', '.,', 'US7ASCII', 'BINARY', 'noprint', 'LANDSCAPE', -1, NULL, 0, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, 'BASIC', 'BASIC', NULL, NULL, 'TEXT', 0, 'N', 0, NULL, 'N', 'N', 0, 0, 0),
(1007, SYSDATE - 1, 0, 'R', 'R', NULL, 50, SYSDATE - 2.0/24, 'N', 'Y', 'N', 'N', 'N', 'N', 'N', 'I', 'D', 900, 0, 40004, 1, 20420, 1, 0, 'Y', 'Y', 'AMERICAN', 'AMERICA', '.,', 'US7ASCII', 'BINARY', 'noprint', 'LANDSCAPE', -1, NULL, 0, NULL, 1002, SYSDATE - 2.0/24, NULL, NULL, 'log/l1007.req', 'STANDIN', 'out/o1007.out', 'STANDIN', 'BASIC', 'BASIC', NULL, NULL, 'TEXT', 0, 'N', 0, NULL, 'N', 'N', 0, 0, 0),
(1008, SYSDATE - 1, 0, 'C', 'D', NULL, 50, SYSDATE - 1, 'N', 'Y', 'N', 'N', 'N', 'N', 'N', 'I', 'D', 900, 0, 40001, 1, 20420, 0, 0, 'Y', 'Y', 'AMERICAN', 'AMERICA', '.,', 'US7ASCII', 'BINARY', 'noprint', 'LANDSCAPE', -1, NULL, 0, NULL, NULL, NULL, SYSDATE - 1 + 7.0/1440, 'Cancelled by SYSADMIN', NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, 'TEXT', 0, 'N', 0, NULL, 'N', 'N', 0, 0, 0),
(1009, SYSDATE - 1, 1002, 'I', 'M', NULL, 50, SYSDATE - 3.0/24, 'N', 'Y', 'N', 'N', 'N', 'N', 'N', 'I', 'D', 900, 0, 40002, 1, 20420, 1, 0, 'Y', 'Y', 'AMERICAN', 'AMERICA', '.,', 'US7ASCII', 'BINARY', 'noprint', 'LANDSCAPE', -1, NULL, 0, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, 'FND', 'FND', NULL, NULL, 'TEXT', 0, 'N', 0, NULL, 'N', 'N', 0, 0, 0);

-- Notify SYSADMIN when requests 1001 and 1004 complete.
INSERT INTO FND_CONC_PP_ACTIONS (CONCURRENT_REQUEST_ID, ACTION_TYPE, STATUS_S_FLAG, STATUS_W_FLAG,
    STATUS_F_FLAG, PROGRAM_APPLICATION_ID, PROGRAM_ID, ARGUMENTS, NUMBER_OF_COPIES, SEQUENCE,
    COMPLETED, ORIG_SYSTEM, ORIG_SYSTEM_ID, CREATED_BY, LAST_UPDATED_BY, LAST_UPDATE_LOGIN) VALUES
(1001, 2, 'Y', 'Y', 'Y', 0, 40004, 'SYSADMIN', 0, 1, 'Y', 'FND_USR', 0, 0, 0, 0),
(1004, 2, 'Y', 'Y', 'Y', 0, 40001, 'SYSADMIN', 0, 1, 'N', 'FND_USR', 0, 0, 0, 0);

-- ===== Copies of the US translations for the other installed languages (INSTALLED_FLAG I)
INSERT INTO FND_APPLICATION_TL (APPLICATION_ID, LANGUAGE, SOURCE_LANG, APPLICATION_NAME, DESCRIPTION, CREATED_BY, CREATION_DATE, LAST_UPDATED_BY, LAST_UPDATE_DATE, LAST_UPDATE_LOGIN)
SELECT X.APPLICATION_ID, L.LANGUAGE_CODE, X.SOURCE_LANG, X.APPLICATION_NAME, X.DESCRIPTION, X.CREATED_BY, X.CREATION_DATE, X.LAST_UPDATED_BY, X.LAST_UPDATE_DATE, X.LAST_UPDATE_LOGIN
  FROM FND_APPLICATION_TL X, FND_LANGUAGES L WHERE X.LANGUAGE = 'US' AND L.INSTALLED_FLAG = 'I';

INSERT INTO FND_CONCURRENT_PROGRAMS_TL (APPLICATION_ID, CONCURRENT_PROGRAM_ID, LANGUAGE, SOURCE_LANG, USER_CONCURRENT_PROGRAM_NAME, DESCRIPTION, CREATED_BY, CREATION_DATE, LAST_UPDATED_BY, LAST_UPDATE_DATE, LAST_UPDATE_LOGIN)
SELECT X.APPLICATION_ID, X.CONCURRENT_PROGRAM_ID, L.LANGUAGE_CODE, X.SOURCE_LANG, X.USER_CONCURRENT_PROGRAM_NAME, X.DESCRIPTION, X.CREATED_BY, X.CREATION_DATE, X.LAST_UPDATED_BY, X.LAST_UPDATE_DATE, X.LAST_UPDATE_LOGIN
  FROM FND_CONCURRENT_PROGRAMS_TL X, FND_LANGUAGES L WHERE X.LANGUAGE = 'US' AND L.INSTALLED_FLAG = 'I';

INSERT INTO FND_CONCURRENT_QUEUES_TL (APPLICATION_ID, CONCURRENT_QUEUE_ID, LANGUAGE, SOURCE_LANG, USER_CONCURRENT_QUEUE_NAME, DESCRIPTION, CREATED_BY, CREATION_DATE, LAST_UPDATED_BY, LAST_UPDATE_DATE, LAST_UPDATE_LOGIN)
SELECT X.APPLICATION_ID, X.CONCURRENT_QUEUE_ID, L.LANGUAGE_CODE, X.SOURCE_LANG, X.USER_CONCURRENT_QUEUE_NAME, X.DESCRIPTION, X.CREATED_BY, X.CREATION_DATE, X.LAST_UPDATED_BY, X.LAST_UPDATE_DATE, X.LAST_UPDATE_LOGIN
  FROM FND_CONCURRENT_QUEUES_TL X, FND_LANGUAGES L WHERE X.LANGUAGE = 'US' AND L.INSTALLED_FLAG = 'I';

INSERT INTO FND_CONC_RELEASE_CLASSES_TL (APPLICATION_ID, RELEASE_CLASS_ID, LANGUAGE, SOURCE_LANG, USER_RELEASE_CLASS_NAME, DESCRIPTION, CREATED_BY, CREATION_DATE, LAST_UPDATED_BY, LAST_UPDATE_DATE, LAST_UPDATE_LOGIN)
SELECT X.APPLICATION_ID, X.RELEASE_CLASS_ID, L.LANGUAGE_CODE, X.SOURCE_LANG, X.USER_RELEASE_CLASS_NAME, X.DESCRIPTION, X.CREATED_BY, X.CREATION_DATE, X.LAST_UPDATED_BY, X.LAST_UPDATE_DATE, X.LAST_UPDATE_LOGIN
  FROM FND_CONC_RELEASE_CLASSES_TL X, FND_LANGUAGES L WHERE X.LANGUAGE = 'US' AND L.INSTALLED_FLAG = 'I';

INSERT INTO FND_CP_SERVICES_TL (SERVICE_ID, LANGUAGE, SOURCE_LANG, SERVICE_NAME, SERVICE_PLURAL_NAME, DESCRIPTION, CREATED_BY, CREATION_DATE, LAST_UPDATED_BY, LAST_UPDATE_DATE, LAST_UPDATE_LOGIN)
SELECT X.SERVICE_ID, L.LANGUAGE_CODE, X.SOURCE_LANG, X.SERVICE_NAME, X.SERVICE_PLURAL_NAME, X.DESCRIPTION, X.CREATED_BY, X.CREATION_DATE, X.LAST_UPDATED_BY, X.LAST_UPDATE_DATE, X.LAST_UPDATE_LOGIN
  FROM FND_CP_SERVICES_TL X, FND_LANGUAGES L WHERE X.LANGUAGE = 'US' AND L.INSTALLED_FLAG = 'I';

INSERT INTO FND_DESCRIPTIVE_FLEXS_TL (APPLICATION_ID, DESCRIPTIVE_FLEXFIELD_NAME, LANGUAGE, SOURCE_LANG, TITLE, FORM_CONTEXT_PROMPT, DESCRIPTION, CREATED_BY, CREATION_DATE, LAST_UPDATED_BY, LAST_UPDATE_DATE, LAST_UPDATE_LOGIN)
SELECT X.APPLICATION_ID, X.DESCRIPTIVE_FLEXFIELD_NAME, L.LANGUAGE_CODE, X.SOURCE_LANG, X.TITLE, X.FORM_CONTEXT_PROMPT, X.DESCRIPTION, X.CREATED_BY, X.CREATION_DATE, X.LAST_UPDATED_BY, X.LAST_UPDATE_DATE, X.LAST_UPDATE_LOGIN
  FROM FND_DESCRIPTIVE_FLEXS_TL X, FND_LANGUAGES L WHERE X.LANGUAGE = 'US' AND L.INSTALLED_FLAG = 'I';

INSERT INTO FND_DESCR_FLEX_COL_USAGE_TL (APPLICATION_ID, DESCRIPTIVE_FLEXFIELD_NAME, DESCRIPTIVE_FLEX_CONTEXT_CODE, APPLICATION_COLUMN_NAME, LANGUAGE, SOURCE_LANG, FORM_LEFT_PROMPT, FORM_ABOVE_PROMPT, DESCRIPTION, CREATED_BY, CREATION_DATE, LAST_UPDATED_BY, LAST_UPDATE_DATE, LAST_UPDATE_LOGIN)
SELECT X.APPLICATION_ID, X.DESCRIPTIVE_FLEXFIELD_NAME, X.DESCRIPTIVE_FLEX_CONTEXT_CODE, X.APPLICATION_COLUMN_NAME, L.LANGUAGE_CODE, X.SOURCE_LANG, X.FORM_LEFT_PROMPT, X.FORM_ABOVE_PROMPT, X.DESCRIPTION, X.CREATED_BY, X.CREATION_DATE, X.LAST_UPDATED_BY, X.LAST_UPDATE_DATE, X.LAST_UPDATE_LOGIN
  FROM FND_DESCR_FLEX_COL_USAGE_TL X, FND_LANGUAGES L WHERE X.LANGUAGE = 'US' AND L.INSTALLED_FLAG = 'I';

INSERT INTO FND_EXECUTABLES_TL (APPLICATION_ID, EXECUTABLE_ID, LANGUAGE, SOURCE_LANG, USER_EXECUTABLE_NAME, DESCRIPTION, CREATED_BY, CREATION_DATE, LAST_UPDATED_BY, LAST_UPDATE_DATE, LAST_UPDATE_LOGIN)
SELECT X.APPLICATION_ID, X.EXECUTABLE_ID, L.LANGUAGE_CODE, X.SOURCE_LANG, X.USER_EXECUTABLE_NAME, X.DESCRIPTION, X.CREATED_BY, X.CREATION_DATE, X.LAST_UPDATED_BY, X.LAST_UPDATE_DATE, X.LAST_UPDATE_LOGIN
  FROM FND_EXECUTABLES_TL X, FND_LANGUAGES L WHERE X.LANGUAGE = 'US' AND L.INSTALLED_FLAG = 'I';

INSERT INTO FND_FORM_FUNCTIONS_TL (FUNCTION_ID, LANGUAGE, SOURCE_LANG, USER_FUNCTION_NAME, DESCRIPTION, CREATED_BY, CREATION_DATE, LAST_UPDATED_BY, LAST_UPDATE_DATE, LAST_UPDATE_LOGIN)
SELECT X.FUNCTION_ID, L.LANGUAGE_CODE, X.SOURCE_LANG, X.USER_FUNCTION_NAME, X.DESCRIPTION, X.CREATED_BY, X.CREATION_DATE, X.LAST_UPDATED_BY, X.LAST_UPDATE_DATE, X.LAST_UPDATE_LOGIN
  FROM FND_FORM_FUNCTIONS_TL X, FND_LANGUAGES L WHERE X.LANGUAGE = 'US' AND L.INSTALLED_FLAG = 'I';

INSERT INTO FND_ISO_LANGUAGES_TL (ISO_LANGUAGE_2, LANGUAGE, SOURCE_LANG, NAME, CREATED_BY, CREATION_DATE, LAST_UPDATED_BY, LAST_UPDATE_DATE, LAST_UPDATE_LOGIN)
SELECT X.ISO_LANGUAGE_2, L.LANGUAGE_CODE, X.SOURCE_LANG, X.NAME, X.CREATED_BY, X.CREATION_DATE, X.LAST_UPDATED_BY, X.LAST_UPDATE_DATE, X.LAST_UPDATE_LOGIN
  FROM FND_ISO_LANGUAGES_TL X, FND_LANGUAGES L WHERE X.LANGUAGE = 'US' AND L.INSTALLED_FLAG = 'I';

INSERT INTO FND_LANGUAGES_TL (LANGUAGE_CODE, LANGUAGE, SOURCE_LANG, DESCRIPTION, CREATED_BY, CREATION_DATE, LAST_UPDATED_BY, LAST_UPDATE_DATE, LAST_UPDATE_LOGIN)
SELECT X.LANGUAGE_CODE, L.LANGUAGE_CODE, X.SOURCE_LANG, X.DESCRIPTION, X.CREATED_BY, X.CREATION_DATE, X.LAST_UPDATED_BY, X.LAST_UPDATE_DATE, X.LAST_UPDATE_LOGIN
  FROM FND_LANGUAGES_TL X, FND_LANGUAGES L WHERE X.LANGUAGE = 'US' AND L.INSTALLED_FLAG = 'I';

INSERT INTO FND_LOOKUP_TYPES_TL (LOOKUP_TYPE, SECURITY_GROUP_ID, VIEW_APPLICATION_ID, LANGUAGE, SOURCE_LANG, MEANING, DESCRIPTION, CREATED_BY, CREATION_DATE, LAST_UPDATED_BY, LAST_UPDATE_DATE, LAST_UPDATE_LOGIN)
SELECT X.LOOKUP_TYPE, X.SECURITY_GROUP_ID, X.VIEW_APPLICATION_ID, L.LANGUAGE_CODE, X.SOURCE_LANG, X.MEANING, X.DESCRIPTION, X.CREATED_BY, X.CREATION_DATE, X.LAST_UPDATED_BY, X.LAST_UPDATE_DATE, X.LAST_UPDATE_LOGIN
  FROM FND_LOOKUP_TYPES_TL X, FND_LANGUAGES L WHERE X.LANGUAGE = 'US' AND L.INSTALLED_FLAG = 'I';

INSERT INTO FND_LOOKUP_VALUES (LOOKUP_TYPE, LANGUAGE, LOOKUP_CODE, MEANING, DESCRIPTION, ENABLED_FLAG, START_DATE_ACTIVE, END_DATE_ACTIVE, SOURCE_LANG, SECURITY_GROUP_ID, VIEW_APPLICATION_ID, TERRITORY_CODE, TAG, ATTRIBUTE_CATEGORY, ATTRIBUTE1, ATTRIBUTE2, ATTRIBUTE3, CREATED_BY, CREATION_DATE, LAST_UPDATED_BY, LAST_UPDATE_DATE, LAST_UPDATE_LOGIN)
SELECT X.LOOKUP_TYPE, L.LANGUAGE_CODE, X.LOOKUP_CODE, X.MEANING, X.DESCRIPTION, X.ENABLED_FLAG, X.START_DATE_ACTIVE, X.END_DATE_ACTIVE, X.SOURCE_LANG, X.SECURITY_GROUP_ID, X.VIEW_APPLICATION_ID, X.TERRITORY_CODE, X.TAG, X.ATTRIBUTE_CATEGORY, X.ATTRIBUTE1, X.ATTRIBUTE2, X.ATTRIBUTE3, X.CREATED_BY, X.CREATION_DATE, X.LAST_UPDATED_BY, X.LAST_UPDATE_DATE, X.LAST_UPDATE_LOGIN
  FROM FND_LOOKUP_VALUES X, FND_LANGUAGES L WHERE X.LANGUAGE = 'US' AND L.INSTALLED_FLAG = 'I';

INSERT INTO FND_MENUS_TL (MENU_ID, LANGUAGE, SOURCE_LANG, USER_MENU_NAME, DESCRIPTION, CREATED_BY, CREATION_DATE, LAST_UPDATED_BY, LAST_UPDATE_DATE, LAST_UPDATE_LOGIN)
SELECT X.MENU_ID, L.LANGUAGE_CODE, X.SOURCE_LANG, X.USER_MENU_NAME, X.DESCRIPTION, X.CREATED_BY, X.CREATION_DATE, X.LAST_UPDATED_BY, X.LAST_UPDATE_DATE, X.LAST_UPDATE_LOGIN
  FROM FND_MENUS_TL X, FND_LANGUAGES L WHERE X.LANGUAGE = 'US' AND L.INSTALLED_FLAG = 'I';

INSERT INTO FND_MIME_TYPES_TL (FILE_FORMAT_CODE, MIME_TYPE, LANGUAGE, SOURCE_LANG, DESCRIPTION, CREATED_BY, CREATION_DATE, LAST_UPDATED_BY, LAST_UPDATE_DATE, LAST_UPDATE_LOGIN)
SELECT X.FILE_FORMAT_CODE, X.MIME_TYPE, L.LANGUAGE_CODE, X.SOURCE_LANG, X.DESCRIPTION, X.CREATED_BY, X.CREATION_DATE, X.LAST_UPDATED_BY, X.LAST_UPDATE_DATE, X.LAST_UPDATE_LOGIN
  FROM FND_MIME_TYPES_TL X, FND_LANGUAGES L WHERE X.LANGUAGE = 'US' AND L.INSTALLED_FLAG = 'I';

INSERT INTO FND_NEW_MESSAGES (APPLICATION_ID, LANGUAGE_CODE, MESSAGE_NUMBER, MESSAGE_NAME, MESSAGE_TEXT, DESCRIPTION, TYPE, MAX_LENGTH, CATEGORY, SEVERITY, FND_LOG_SEVERITY, CREATED_BY, CREATION_DATE, LAST_UPDATED_BY, LAST_UPDATE_DATE, LAST_UPDATE_LOGIN)
SELECT X.APPLICATION_ID, L.LANGUAGE_CODE, X.MESSAGE_NUMBER, X.MESSAGE_NAME, X.MESSAGE_TEXT, X.DESCRIPTION, X.TYPE, X.MAX_LENGTH, X.CATEGORY, X.SEVERITY, X.FND_LOG_SEVERITY, X.CREATED_BY, X.CREATION_DATE, X.LAST_UPDATED_BY, X.LAST_UPDATE_DATE, X.LAST_UPDATE_LOGIN
  FROM FND_NEW_MESSAGES X, FND_LANGUAGES L WHERE X.LANGUAGE_CODE = 'US' AND L.INSTALLED_FLAG = 'I';

INSERT INTO FND_OBJECTS_TL (OBJECT_ID, LANGUAGE, SOURCE_LANG, DISPLAY_NAME, DESCRIPTION, CREATED_BY, CREATION_DATE, LAST_UPDATED_BY, LAST_UPDATE_DATE, LAST_UPDATE_LOGIN)
SELECT X.OBJECT_ID, L.LANGUAGE_CODE, X.SOURCE_LANG, X.DISPLAY_NAME, X.DESCRIPTION, X.CREATED_BY, X.CREATION_DATE, X.LAST_UPDATED_BY, X.LAST_UPDATE_DATE, X.LAST_UPDATE_LOGIN
  FROM FND_OBJECTS_TL X, FND_LANGUAGES L WHERE X.LANGUAGE = 'US' AND L.INSTALLED_FLAG = 'I';

INSERT INTO FND_OBJECT_INSTANCE_SETS_TL (INSTANCE_SET_ID, LANGUAGE, SOURCE_LANG, DISPLAY_NAME, DESCRIPTION, CREATED_BY, CREATION_DATE, LAST_UPDATED_BY, LAST_UPDATE_DATE, LAST_UPDATE_LOGIN)
SELECT X.INSTANCE_SET_ID, L.LANGUAGE_CODE, X.SOURCE_LANG, X.DISPLAY_NAME, X.DESCRIPTION, X.CREATED_BY, X.CREATION_DATE, X.LAST_UPDATED_BY, X.LAST_UPDATE_DATE, X.LAST_UPDATE_LOGIN
  FROM FND_OBJECT_INSTANCE_SETS_TL X, FND_LANGUAGES L WHERE X.LANGUAGE = 'US' AND L.INSTALLED_FLAG = 'I';

INSERT INTO FND_PRINTER_STYLES_TL (PRINTER_STYLE_NAME, LANGUAGE, SOURCE_LANG, USER_PRINTER_STYLE_NAME, DESCRIPTION, CREATED_BY, CREATION_DATE, LAST_UPDATED_BY, LAST_UPDATE_DATE, LAST_UPDATE_LOGIN)
SELECT X.PRINTER_STYLE_NAME, L.LANGUAGE_CODE, X.SOURCE_LANG, X.USER_PRINTER_STYLE_NAME, X.DESCRIPTION, X.CREATED_BY, X.CREATION_DATE, X.LAST_UPDATED_BY, X.LAST_UPDATE_DATE, X.LAST_UPDATE_LOGIN
  FROM FND_PRINTER_STYLES_TL X, FND_LANGUAGES L WHERE X.LANGUAGE = 'US' AND L.INSTALLED_FLAG = 'I';

INSERT INTO FND_PRINTER_TL (PRINTER_NAME, LANGUAGE, SOURCE_LANG, DESCRIPTION, CREATED_BY, CREATION_DATE, LAST_UPDATED_BY, LAST_UPDATE_DATE, LAST_UPDATE_LOGIN)
SELECT X.PRINTER_NAME, L.LANGUAGE_CODE, X.SOURCE_LANG, X.DESCRIPTION, X.CREATED_BY, X.CREATION_DATE, X.LAST_UPDATED_BY, X.LAST_UPDATE_DATE, X.LAST_UPDATE_LOGIN
  FROM FND_PRINTER_TL X, FND_LANGUAGES L WHERE X.LANGUAGE = 'US' AND L.INSTALLED_FLAG = 'I';

INSERT INTO FND_PRINTER_TYPES_TL (PRINTER_TYPE, LANGUAGE, SOURCE_LANG, DESCRIPTION, CREATED_BY, CREATION_DATE, LAST_UPDATED_BY, LAST_UPDATE_DATE, LAST_UPDATE_LOGIN)
SELECT X.PRINTER_TYPE, L.LANGUAGE_CODE, X.SOURCE_LANG, X.DESCRIPTION, X.CREATED_BY, X.CREATION_DATE, X.LAST_UPDATED_BY, X.LAST_UPDATE_DATE, X.LAST_UPDATE_LOGIN
  FROM FND_PRINTER_TYPES_TL X, FND_LANGUAGES L WHERE X.LANGUAGE = 'US' AND L.INSTALLED_FLAG = 'I';

INSERT INTO FND_PROFILE_OPTIONS_TL (PROFILE_OPTION_NAME, LANGUAGE, SOURCE_LANG, USER_PROFILE_OPTION_NAME, DESCRIPTION, CREATED_BY, CREATION_DATE, LAST_UPDATED_BY, LAST_UPDATE_DATE, LAST_UPDATE_LOGIN)
SELECT X.PROFILE_OPTION_NAME, L.LANGUAGE_CODE, X.SOURCE_LANG, X.USER_PROFILE_OPTION_NAME, X.DESCRIPTION, X.CREATED_BY, X.CREATION_DATE, X.LAST_UPDATED_BY, X.LAST_UPDATE_DATE, X.LAST_UPDATE_LOGIN
  FROM FND_PROFILE_OPTIONS_TL X, FND_LANGUAGES L WHERE X.LANGUAGE = 'US' AND L.INSTALLED_FLAG = 'I';

INSERT INTO FND_RESPONSIBILITY_TL (APPLICATION_ID, RESPONSIBILITY_ID, LANGUAGE, SOURCE_LANG, RESPONSIBILITY_NAME, DESCRIPTION, CREATED_BY, CREATION_DATE, LAST_UPDATED_BY, LAST_UPDATE_DATE, LAST_UPDATE_LOGIN)
SELECT X.APPLICATION_ID, X.RESPONSIBILITY_ID, L.LANGUAGE_CODE, X.SOURCE_LANG, X.RESPONSIBILITY_NAME, X.DESCRIPTION, X.CREATED_BY, X.CREATION_DATE, X.LAST_UPDATED_BY, X.LAST_UPDATE_DATE, X.LAST_UPDATE_LOGIN
  FROM FND_RESPONSIBILITY_TL X, FND_LANGUAGES L WHERE X.LANGUAGE = 'US' AND L.INSTALLED_FLAG = 'I';

INSERT INTO FND_TERRITORIES_TL (TERRITORY_CODE, LANGUAGE, SOURCE_LANG, TERRITORY_SHORT_NAME, DESCRIPTION, CREATED_BY, CREATION_DATE, LAST_UPDATED_BY, LAST_UPDATE_DATE, LAST_UPDATE_LOGIN)
SELECT X.TERRITORY_CODE, L.LANGUAGE_CODE, X.SOURCE_LANG, X.TERRITORY_SHORT_NAME, X.DESCRIPTION, X.CREATED_BY, X.CREATION_DATE, X.LAST_UPDATED_BY, X.LAST_UPDATE_DATE, X.LAST_UPDATE_LOGIN
  FROM FND_TERRITORIES_TL X, FND_LANGUAGES L WHERE X.LANGUAGE = 'US' AND L.INSTALLED_FLAG = 'I';
