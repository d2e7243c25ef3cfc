package repository

typealias CollectionsRepository = collections.CollectionsRepository
