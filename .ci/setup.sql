-- Databases and the user the program and its tests connect with (see application.yml).
CREATE DATABASE IF NOT EXISTS platform DEFAULT CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS platform_tenant DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'platform'@'localhost' IDENTIFIED BY 'platform';
CREATE USER IF NOT EXISTS 'platform'@'127.0.0.1' IDENTIFIED BY 'platform';
GRANT ALL PRIVILEGES ON platform.* TO 'platform'@'localhost';
GRANT ALL PRIVILEGES ON platform.* TO 'platform'@'127.0.0.1';
GRANT ALL PRIVILEGES ON platform_tenant.* TO 'platform'@'localhost';
GRANT ALL PRIVILEGES ON platform_tenant.* TO 'platform'@'127.0.0.1';
FLUSH PRIVILEGES;
