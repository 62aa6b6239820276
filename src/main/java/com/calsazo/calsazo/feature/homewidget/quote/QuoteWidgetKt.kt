package com.calsazo.calsazo.feature.homewidget.quote
